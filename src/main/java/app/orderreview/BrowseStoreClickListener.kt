/*
 * Reports a click to the item's listener, if one is set, via onOrderRemoved.
 */
package app.orderreview

import android.view.View

class BrowseStoreClickListener(
    private val item: DeliveryBySupplierItem,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.listener?.onOrderRemoved(item.order)
    }
}
