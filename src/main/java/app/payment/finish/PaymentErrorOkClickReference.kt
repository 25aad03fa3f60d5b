/*
 * Wraps a payment-finish fragment so that its error-dialog OK handler can be passed as a
 * no-argument function.
 */
package app.payment.finish

import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class PaymentErrorOkClickReference(private val receiver: PaymentFinishFragment) :
    () -> Unit {

    override fun invoke() {
        (receiver as PaymentFinishFragment).onPaymentErrorOkClick()
    }
}
