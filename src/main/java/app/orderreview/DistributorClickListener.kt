package app.orderreview

import android.view.View

/**
 * Taps on the supplier name: from an OrderItem they go to its presenter, from a
 * DeliveryBySupplierItem to the listener taken from the holder in DeliveryBySupplierItem.bind(holder).
 */
internal class DistributorClickListener private constructor(
    private val orderItem: OrderItem?,
    private val item: DeliveryBySupplierItem?,
) : View.OnClickListener {

    constructor(orderItem: OrderItem) : this(orderItem, null)

    constructor(item: DeliveryBySupplierItem) : this(null, item)

    override fun onClick(view: View?) {
        // Does nothing until a presenter has been bound.
        orderItem?.let { it.presenter?.onOrderRemoved(it.order) }
        // The safe call does nothing until bind(holder) has set the listener.
        item?.let { it.listener?.onOrderRemoved(it.order) }
    }
}
