/*
 * Wraps a SubscriptionIdRequestMoshi under the required JSON key user_subscription.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkSubscribeRequest(
    @JsonName(name = "user_subscription")
    val userSubscription: SubscriptionIdRequestMoshi,
)
