/*
 * On a tap, passes the order to the item's presenter through onOrderAdded; with no presenter it
 * does nothing.
 */
package app.orderreview

import android.view.View
import ua.obdavo.domain.models.Order

internal class ResendInvoiceClickListener(
    private val orderItem: OrderDeliveryDetailsItem,
    private val order: Order,
) : View.OnClickListener {
    override fun onClick(view: View) {
        orderItem.presenter?.onOrderAdded(order)
    }
}
