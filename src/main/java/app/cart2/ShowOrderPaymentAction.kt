/*
 * Opens the cart fragment's order payment screen for a Multibanco payment effect. It passes the
 * effect's order, the payment UI model, and whether a web view must be set up.
 */
package app.cart2

import ua.obdavo.app.ui.cart.CartFragment
import ua.obdavo.app.ui.payment.model.OrderPaymentUi

public class ShowOrderPaymentAction(
    private val paymentUi: OrderPaymentUi,
    private val fragment: CartFragment,
    private val params: CartEffect.MultibancoPayment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showOrderPayment(
            order = params.order,
            orderPaymentUi = paymentUi,
            isNeedToSetupWebView = params.isPaymentViaWebView,
        )
    }
}
