/*
 * Holds whether a promo code is enabled, with an optional message.
 */
package promo

data class PromoCodeAvailability(
    val enabled: Boolean,
    val message: String?,
)
