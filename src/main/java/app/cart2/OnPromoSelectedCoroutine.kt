/*
 * Validates a chosen promo code against the loaded order, supplier and subscription state. It
 * either stores the code as Selected in the cart state or emits a failure effect that carries the
 * check result.
 */
package app.cart2

import app.payment.promocodes.PromoState
import app.ui2.asLoadedOrNull
import promo.PromoCode

class OnPromoSelectedCoroutine(
    private val viewModel: CartViewModel,
    private val promo: PromoCode
) {
    suspend operator fun invoke() {
        // The order and the supplier may each be null here and are passed to the checker as null.
        val order = viewModel.stateFlow.asLoadedOrNull()?.order
        val supplier = viewModel.stateFlow.asLoadedOrNull()?.supplier
        // Without a loaded subscription state the promo cannot be checked, and nothing happens.
        val subscriptionData = viewModel.stateFlow.asLoadedOrNull()?.subscriptionData ?: return
        val isPromoValid = viewModel.promoRulesChecker.resolvePromo(
            promoCode = promo,
            order = order,
            supplier = supplier,
            charge = subscriptionData.subscriptionState
        )
        // Only PromoPending counts as acceptance. Every other PromoState is reported through
        // SelectedPromoCheckFailed.
        if (isPromoValid == PromoState.PromoPending) {
            viewModel.reduceState(CartState.PromoChanged(PromocodeState.Selected(promo)))
        } else {
            viewModel.actionFlow.emit(CartEffect.SelectedPromoCheckFailed(promo, isPromoValid))
        }
    }
}
