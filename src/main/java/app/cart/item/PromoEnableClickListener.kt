/*
 * Sends onPromoClick(false) to the presenter when the enable-promo button is tapped.
 */
package app.cart.item

import android.view.View

internal class PromoEnableClickListener(private val item: PaymentTypeItem): View.OnClickListener {

    override fun onClick(v: View?) {
        item.presenter?.onPromoClick(false)
    }
}
