/*
 * On a tap, asks the OrderItem to copy its order number, passing the binding's closeButton as the
 * view.
 */
package app.orderreview

import android.view.View
import app.binding.ListItemBinding

internal class OrderCopyClickListener(
    private val binding: ListItemBinding,
    private val orderItem: OrderItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        orderItem.copyOrderNumber(binding.closeButton)
    }
}
