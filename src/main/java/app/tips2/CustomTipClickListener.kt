/*
 * On click, reads the current review state and sends a ShowComment event with that review's
 * comment only when the state is a ReceiverReview. Any other state makes the click do nothing.
 */
package app.tips2

import android.view.View
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment
import app.tips2.OrderReviewViewModel.OrderReviewEvent

internal class CustomTipClickListener(
    private val fragment: OrderReviewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        (viewModel.reviewState.value as? ReceiverReviewState.ReceiverReview)
            ?.let {
                viewModel.sendEvent(
                    OrderReviewEvent.ShowComment(it.review.comment)
                )
            }
    }
}
