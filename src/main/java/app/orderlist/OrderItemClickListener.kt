/*
 * Passes a clicked order row's order to the item's callback; nothing happens while no callback is
 * bound.
 */
package app.orderlist

import android.view.View
import app.binding.ActionCardBinding

class OrderItemClickListener(
    private val item: OrderListItem,
    binding: ActionCardBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.listener?.onOrderClicked(item.order)
    }
}
