/*
 * On a tap, asks the DeliveryBySupplierItem to copy its order number, passing the binding's
 * closeButton as the view.
 */
package app.orderreview

import android.view.View
import app.binding.IconListItemBinding

internal class OrderCopyAltClickListener(
    private val binding: IconListItemBinding,
    private val item: DeliveryBySupplierItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.copyOrderNumber(binding.closeButton)
    }
}
