/*
 * Draws a full-width divider band in a given color. Each bind replaces the root's layout params
 * with MATCH_PARENT width and the height of the bottom_card_with_agreement_height dimension. It
 * then paints the background with the color resource resolved through ContextCompat, so the value
 * passed in must be a color resource id, not a color value.
 */
package ui.subscription

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.PlainRootBinding2
import com.xwray.groupie.viewbinding.BindableItem
import ua.obdavo.app.R

class WideDividerItem(@ColorRes val backgroundColor: Int) :
    BindableItem<PlainRootBinding2>(7) {

    override fun bind(viewBinding: PlainRootBinding2, position: Int) {
        with(viewBinding) {
            val context = root.context
            val height =
                context.resources.getDimensionPixelSize(R.dimen.bottom_card_with_agreement_height)
            root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            root.setBackgroundColor(
                ContextCompat.getColor(context, backgroundColor)
            )
        }
    }

    override fun initializeViewBinding(view: View): PlainRootBinding2 {
        return PlainRootBinding2(view)
    }

    override fun getLayout(): Int = R.layout.item_wide_divider
}
