/*
 * Logs an analytics order submission for the ready checkout's supplier and promo.
 */
package app.cart2

import ua.obdavo.app.ui.cart.CartFragment

public class SendCartSubmitOrderEventJob(private val fragment: CartFragment, private val state: CheckoutState.Ready) {
  public suspend fun run() {
    fragment.logAnalyticsCartClickSubmitOrderUseCase.logSubmitOrder(state.supplier,
        state.promoState.selectedPromo()?.id.toString())
  }
}
