/*
 * Closed set of promo outcomes: three stateless objects, plus two cases carrying either the
 * minimum amount needed or an optional disabled message.
 */
package app.payment.promocodes

import com.selronix.model.CurrencyAmount

sealed class PromoState {
    object PromoPending : PromoState()
    object PromoApplied : PromoState()
    object PromoUnavailable : PromoState()
    data class InsufficientAmount(val minAmoutToUsePromo: CurrencyAmount) : PromoState()
    data class PromoDisabled(val message: String?) : PromoState()
}
