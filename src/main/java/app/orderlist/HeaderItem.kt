/*
 * Renders a list header that is neither selectable nor draggable and shows one string resource as
 * its title. The header layout's root view is bound as a single text view. Equality and hashing
 * rest only on the string resource id, so two headers with the same title count as the same item.
 */
package app.orderlist

import app.ui.items.BaseItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.binding.TwoTextBinding
import ua.obdavo.app.R

class HeaderItem(@StringRes private val tittle: Int) : BaseItem<TwoTextBinding>(-1, 1) {
    override fun bind(viewBinding: TwoTextBinding, position: Int) {
        viewBinding.firstText.setText(tittle)
    }

    override fun getLayout(): Int = R.layout.item_order_list_header

    override fun initializeViewBinding(view: View): TwoTextBinding {
        // The layout root is a single text view that fills both slots of TwoTextBinding, so
        // the one text view shows the title.
        val tvTwoText = view as AppCompatTextView
        return TwoTextBinding(tvTwoText, tvTwoText)
    }

    override val isSelectable: Boolean
        get() = false
    override val isDraggable: Boolean
        get() = false
    override fun getViewType(): Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return when (other) {
            is HeaderItem -> tittle == other.tittle
            else -> false
        }
    }

    /**
     * The resource id itself is the hash, which matches equals comparing only that id.
     */
    override fun hashCode() = tittle

    override fun toString(): String {
        return "HeaderItem(tittle=$tittle)"
    }
}
