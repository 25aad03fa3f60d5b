/*
 * Sends onPromoClick(true) to the presenter when the promo cancel button is tapped.
 */
package app.cart.item

import android.view.View

internal class PromoCancelClickListener(private val item: PaymentTypeItem): View.OnClickListener {

    override fun onClick(v: View?) {
        item.presenter?.onPromoClick(true)
    }
}
