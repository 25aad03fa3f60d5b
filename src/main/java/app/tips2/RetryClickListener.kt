/*
 * On retry click, sends the event that resolveReviewResult returns for a null argument, then
 * passes SetScreenStateFiveLambda to withTips.
 */
package app.tips2

import android.view.View
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

internal class RetryClickListener(
    private val fragment: OrderReviewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val orderReviewViewModel = fragment.viewModel
        val result = orderReviewViewModel.resolveReviewResult(null)
        orderReviewViewModel.sendEvent(result)
        orderReviewViewModel.withTips(SetScreenStateFiveLambda(orderReviewViewModel))
    }
}
