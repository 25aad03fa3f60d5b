/*
 * Forwards taps to the price item's callback to open the supplier menu dialog.
 */
package app.cart.item

import android.view.View

internal class ItemActionClickListener(private val item: PriceItem): View.OnClickListener {

    override fun onClick(v: View?) {
        item.callback?.showSupplierMenuDialog()
    }
}
