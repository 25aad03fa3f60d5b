/*
 * Holds a referral banner's discount amount and currency code, both required, mapped from
 * "discount" and "currency_code".
 */
package ua.obdavo.data.model.banners.payload

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkBannerReferralPayload(
    @JsonName(name = "discount") val discount: Double,
    @JsonName(name = "currency_code") val currencyCode: String
)
