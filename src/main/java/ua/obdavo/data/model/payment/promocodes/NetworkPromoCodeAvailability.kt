/*
 * Holds a promo code's availability: enabled is required, and message defaults to null.
 */
package ua.obdavo.data.model.payment.promocodes

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkPromoCodeAvailability(
    @JsonName(name = "enabled") val enabled: Boolean,
    @JsonName(name = "message") val message: String? = null,
)
