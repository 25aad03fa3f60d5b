/*
 * Forwards taps to the item's presenter as a subscription click, if one is attached.
 */
package app.cart.item

import android.view.View

internal class DiscountClickListener(private val item: PaymentTypeItem): View.OnClickListener {

    override fun onClick(v: View?) {
        item.presenter?.onSubscriptionClick()
    }
}
