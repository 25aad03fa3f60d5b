/*
 * Request body with an optional subscription id, null by default, and a required credit card id.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class SubscriptionIdRequestMoshi(
    @JsonName(name = "subscription_id") val subscriptionId: Long? = null,
    @JsonName(name = "credit_card_id") val creditCardId: Long
)
