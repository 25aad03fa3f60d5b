/*
 * Forwards a click on a title's action view to the holder's callback, with the title's group type,
 * when a callback is set.
 */
package app.ui.carousel

import android.view.View

class ActionClickListener(
    private val holder: SeparatorViewHolder,
    private val item: Title,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val onActionClick = holder.onActionClick
        onActionClick?.invoke(item.homeGroupType)
    }
}
