/*
 * A fixed section header whose only content is a string resource; all instances are
 * interchangeable.
 */
package app.orderreview

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.TextPairBinding
import app.ui.items.BaseItem
import ua.obdavo.app.R

class OrderHeaderItem : BaseItem<TextPairBinding>(-4, 1) {
    override fun getLayout(): Int = R.layout.item_order_header

    override fun initializeViewBinding(view: View): TextPairBinding {
        // The layout root must be an AppCompatTextView or this cast throws; the same view fills
        // both binding slots.
        val textView = view as AppCompatTextView
        return TextPairBinding(textView, textView)
    }

    override fun bind(viewBinding: TextPairBinding, position: Int) {
        viewBinding.second.setText(R.string.active_order_details_section_order_title)
    }

    /**
     * A constant hash and type-only equality match the fixed id, so any two headers compare as the
     * same item.
     */
    override fun hashCode(): Int = -4
    override fun equals(other: Any?): Boolean {
        return other is OrderHeaderItem
    }

    override fun getId(): Long = -4

    override val isSelectable: Boolean
        get() = false

    fun isFullSpan(): Boolean {
        return false
    }
}
