package app.orderreview

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.TextPairBinding
import app.ui.base.BaseItem
import ua.obdavo.app.R

/**
 * Every instance is equal and hashes to -4, the same value as the view type and id. Keep these
 * three in step.
 */
class OrderHeaderItem : BaseItem<TextPairBinding>(-4) {
    override fun getLayoutId(): Int = R.layout.item_order_header

    override fun createViewBinding(view: View): TextPairBinding {
        // The layout root must be an AppCompatTextView. The same view fills both slots of the
        // pair.
        val textView = view as AppCompatTextView
        return TextPairBinding(textView, textView)
    }

    override fun bind(viewBinding: TextPairBinding, position: Int) {
        viewBinding.second.setText(R.string.active_order_details_section_order_title)
    }

    override fun hashCode(): Int = -4
    override fun equals(other: Any?): Boolean {
        return other is OrderHeaderItem
    }

    override fun getId(): Int = -4

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isFullSpan(): Boolean {
        return false
    }
}
