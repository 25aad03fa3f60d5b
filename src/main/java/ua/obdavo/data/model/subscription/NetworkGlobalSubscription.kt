/*
 * A subscription record with id, status, type, amount, and nested conditions and country objects;
 * all six JSON keys are required.
 */
package ua.obdavo.data.model.subscription

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkGlobalSubscription(
    @JsonName(name = "id")
    val id: Long,
    @JsonName(name = "status")
    val status: String,
    @JsonName(name = "type")
    val type: String,
    @JsonName(name = "amount")
    val amount: Double,
    @JsonName(name = "conditions")
    val conditions: SubscriptionConditionsMoshi,
    @JsonName(name = "country")
    val country: SubscriptionCountryMoshi,
)
