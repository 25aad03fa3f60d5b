/*
 * Holds a country code and its currency code, both required non-null strings.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class SubscriptionCountryMoshi(
    @JsonName(name = "code") val code: String,
    @JsonName(name = "currency_code") val currencyCode: String
)
