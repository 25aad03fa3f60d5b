package app.payment.finish

import kotlin.jvm.internal.FunctionReferenceImpl
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

/**
 * Invoking this calls onPaymentErrorOkClick, which takes no arguments, on the fragment passed in.
 */
class PaymentErrorOkClickReference(fragment: PaymentFinishFragment) :
    FunctionReferenceImpl(
        0,
        fragment,
        PaymentFinishFragment::class.java,
        "onPaymentErrorOkClick",
        "onPaymentErrorOkClick()V",
        0
    ),
    () -> Unit {

    override fun invoke() {
        (receiver as PaymentFinishFragment).onPaymentErrorOkClick()
    }
}
