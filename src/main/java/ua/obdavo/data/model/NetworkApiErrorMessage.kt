/*
 * Holds the per-field error message lists of a server error body.
 */
package ua.obdavo.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every list defaults to empty, so a missing key adds nothing when NetworkApiError.flattenMessages
 * concatenates all eight lists.
 */
@JsonClass(generateAdapter = true)
class NetworkApiErrorMessage(
    @Json(name = "messages") var messages: List<String> = emptyList(),
    @Json(name = "base") var base: List<String> = emptyList(),
    @Json(name = "amount") var amount: List<String> = emptyList(),
    @Json(name = "promocode") var promocode: List<String> = emptyList(),
    @Json(name = "phone") var phone: List<String> = emptyList(),
    @Json(name = "delivery_type") var deliveryType: List<String> = emptyList(),
    @Json(name = "subscription") var subscription: List<String> = emptyList(),
    @Json(name = "credit_card") var creditCard: List<String> = emptyList()
)
