/*
 * On submit, decides whether tips go with the review and how they are paid. A GPAY payment option
 * starts a Google Pay coroutine with the selected tip amount. Any other option, or null, goes
 * straight to sendReviewAndTips.
 */
package app.tips2

import android.view.View
import app.payment.PaymentOption
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

internal class SubmitClickListener(
    private val fragment: OrderReviewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // Чаевые отправляются только при высокой оценке или без оценки
        val tipsState = viewModel.tipsState.value
        val reviewState = viewModel.reviewState.value
        // Tips are allowed when the review state is Empty or the review is rated 0 or 4 and up.
        // For example, a 3-star review leaves paymentOption null, so the review is sent without
        // tips.
        val enableTips =
            reviewState == ReceiverReviewState.Empty ||
                    (reviewState is ReceiverReviewState.ReceiverReview &&
                            (reviewState.review.isHighRating || reviewState.review.rate == 0))
        val paymentOption: PaymentOption? = when {
            enableTips && tipsState is TipsState.Tips -> tipsState.paymentOption
            else -> null
        }
        // A null option has a null type, so it falls to the else branch.
        if (paymentOption?.type == PaymentOption.PaymentType.GPAY) {
            val amount = viewModel.getSelectedTipAmount()
            // With no selected amount, a warning is logged and the review is still sent, without
            // tips.
            if (amount == null) {
                viewModel.uiLogger.warn("Price can't be null")
                viewModel.sendReviewAndTips(null)
            } else {
                // If navigator is null, nothing is sent and the click has no effect.
                viewModel.navigator
                    ?.let {
                        viewModel.launchBlock {
                            TryPayWithGpayCoroutine(
                                viewModel,
                                amount,
                                it
                            ).invoke()
                        }
                    }
            }
        } else viewModel.sendReviewAndTips(paymentOption)
    }
}
