/*
 * Refreshes the cart's promo state. With none, it tries to preselect one; otherwise it re-checks
 * the selected promocode when rules are enabled for this refresh, or resets it.
 */
package app.cart2

import app.payment.promocodes.PromoState
import app.ui2.asLoadedOrNull

class UpdatePromoStateCoroutine(
    private val viewModel: CartViewModel,
    private val refresh: Boolean
) {

    suspend fun run() {
        // Returns without change when the state isn't loaded or has no order.
        val cartState = viewModel.stateFlow.asLoadedOrNull() ?: return
        val order = cartState.order ?: return
        val supplier = cartState.supplier
        val vipSubscription = cartState.subscriptionData.subscriptionState

        when (cartState.promoState) {
            is PromocodeState.Empty -> {
                // Preselection uses the order, supplier and subscription state gathered above.
                viewModel.tryToPreselectPromo(order, supplier, vipSubscription)
                    .let {
                        // An Empty preselection leaves the state untouched.
                        if (it !is PromocodeState.Empty) {
                            viewModel.reduceState(CartState.PromoChanged(it))
                        }
                    }
            }

            else -> {
                if (viewModel.promoRulesChecker.isEnabled(refresh)) {
                    // Reads the state afresh; without a selected promocode nothing is resolved.
                    val promoCode = viewModel.stateFlow.asLoadedOrNull()?.promoState?.selectedPromocode ?: return
                    val promoAvailability = viewModel.promoRulesChecker.resolvePromo(promoCode, order, supplier, vipSubscription)
                    if (promoAvailability != PromoState.PromoPending) {
                        viewModel.reduceState(CartState.PromoChanged(PromocodeState.Pending))
                    }
                } else {
                    // When rules are disabled for this refresh flag, the promo is reset.
                    viewModel.reduceState(CartState.PromoChanged(PromocodeState.Reset))
                }
            }
        }
    }
}
