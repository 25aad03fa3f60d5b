/*
 * Hands each tap to the item's presenter through onOrderRemoved; with no presenter it does
 * nothing.
 */
package app.orderreview

import android.view.View

internal class BrowseClickListener(private val orderItem: OrderItem) : View.OnClickListener {
    override fun onClick(view: View) {
        orderItem.presenter?.onOrderRemoved(orderItem.order)
    }
}
