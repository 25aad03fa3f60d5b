/*
 * Whether a promo code can be used. An unusable one carries its PromoState reason.
 */
package promocode2

import app.payment.promocodes.PromoState

sealed class Usability {
    object Usable : Usability()
    data class Unusable(val reason: PromoState) : Usability()
}
