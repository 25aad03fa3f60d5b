/*
 * Holds the minimum order price entries read from the JSON key min_order_price.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class SubscriptionConditionsMoshi(
    @JsonName(name = "min_order_price") val minOrderPrice: List<MinPriceMoshi>
)
