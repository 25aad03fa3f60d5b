package app.orderreview

import android.view.View

/**
 * Taps on the supplier name go to the listener taken from the holder in
 * DeliveryBySupplierItem.bind(holder).
 */
class DistributorClickListener(
    private val item: DeliveryBySupplierItem,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The safe call does nothing until bind(holder) has set the listener.
        item.listener?.onOrderRemoved(item.order)
    }
}
