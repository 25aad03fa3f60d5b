/*
 * Sends a click to the view model's submitTips, which emits the current valid amount.
 */
package app.tips

import android.view.View
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment

class SubmitTipsClickListener(
    private val fragment: TipsInputFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.submitTips()
    }
}
