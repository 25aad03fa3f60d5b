package app.orderreview

import android.view.View

internal class DistributorClickListener(private val orderItem: OrderItem) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing until a presenter has been bound.
        orderItem.presenter?.onOrderRemoved(orderItem.order)
    }
}
