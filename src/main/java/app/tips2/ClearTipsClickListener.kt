/*
 * On click, passes the fragment's view model a SetScreenStateFourLambda through withTips, then
 * sends a ShowEmpty event with a null argument.
 */
package app.tips2

import android.view.View
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

internal class ClearTipsClickListener(
    private val fragment: OrderReviewFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        viewModel.withTips(SetScreenStateFourLambda(viewModel))
        viewModel.sendEvent(
            OrderReviewViewModel.OrderReviewEvent.ShowEmpty(null)
        )
    }
}
