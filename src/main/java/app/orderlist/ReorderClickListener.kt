/*
 * Handles the reorder button: calls shortDisable on it, then passes the order to the item's
 * callback if one is bound.
 */
package app.orderlist

import android.view.View
import app.binding.ActionCardBinding
import app.ui.shortDisable

class ReorderClickListener(
    private val binding: ActionCardBinding,
    private val item: OrderListItem,
    rowBinding: ActionCardBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.btnOrderListReorder.shortDisable()
        item.listener?.onOrderReordered(item.order)
    }
}
