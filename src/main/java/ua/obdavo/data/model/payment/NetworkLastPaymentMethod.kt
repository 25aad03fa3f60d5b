/*
 * Wraps an optional last-used payment method, which is null when last_used is absent.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkLastPaymentMethod(
    @JsonName(name = "last_used") val lastUsed: NetworkPaymentMethod? = null
)
