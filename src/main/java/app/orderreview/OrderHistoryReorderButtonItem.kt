/*
 * A reorder button row for one order. bind(holder) stores the holder as the OrderListener, and the
 * second button's ReorderClickListener reports the order to it. Equality and hash follow the
 * order, so two items for equal orders count as the same item.
 */
package app.orderreview

import android.view.View
import app.binding.TwoButtonBinding
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.ui.base.EpoxyHolderBase
import app.ui.items.BaseListItem
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

class OrderHistoryReorderButtonItem(
    @JvmField val order: Order,
) : BaseListItem<TwoButtonBinding>(-24, 2), OrderSubscriber {
    override fun getLayoutId(): Int = R.layout.item_order_history_reorder_button

    var listener: OrderListener? = null

    override fun bind(holder: EpoxyHolderBase) {
        // The holder must implement OrderListener, or this cast throws.
        listener = holder as OrderListener
    }

    override fun createViewBinding(view: View): TwoButtonBinding {
        return TwoButtonBinding.bind(view)
    }

    override fun bind(viewBinding: TwoButtonBinding, position: Int) {
        // Only the second button gets a click handler here.
        viewBinding.secondButton.setOnClickListener(ReorderClickListener(this))
    }

    override fun toString(): String {
        return "OrderHistoryReorderButtonItem(order=$order)"
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OrderHistoryReorderButtonItem) {
            return false
        }

        return order == other.order
    }
}
