/*
 * Sends a click to the view model's clearTips, which emits a null tips value.
 */
package app.tips

import android.view.View
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment

class ClearTipsClickListener(
    private val fragment: TipsInputFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.clearTips()
    }
}
