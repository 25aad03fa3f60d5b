/*
 * Reads a payment option from a fragment result and, only when its type is enabled, has the view
 * model update the tips state with a TipsStateUpdater.
 */
package app.tips2

import android.os.Bundle
import app.payment.PaymentOption
import kotlin.jvm.internal.Lambda
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class PaymentResultListener(
    private val fragment: OrderReviewFragment,
) : Lambda<Unit>(2), Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing entry or one of another type becomes null, and the result is ignored;
        // requestKey is not checked.
        val paymentOption = bundle.getSerializable("result_key_payment") as? PaymentOption
        if (paymentOption != null && paymentOption.type.enabled) {
            fragment.viewModel.withTips(TipsStateUpdater(fragment.viewModel, paymentOption))
        }
    }
}
