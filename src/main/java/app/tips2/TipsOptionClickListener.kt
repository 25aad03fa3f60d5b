/*
 * Finds the clicked view's position in optionsViews and passes the id of the option at the same
 * index to onOptionClickListener. Views that are not in the list are ignored.
 */
package app.tips2

import android.view.View
import ua.obdavo.app.ui.profile.order.review.TipsOptionsView

internal class TipsOptionClickListener(
    private val view: TipsOptionsView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val index = view.optionsViews.indexOf(v)
        if (index != -1) view.onOptionClickListener?.invoke(view.options[index].id)
    }
}
