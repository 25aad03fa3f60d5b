/*
 * Forwards taps on the first container to the presenter's payment click handler.
 */
package app.cart.item

import android.view.View

internal class PromoButtonClickListener(private val item: PaymentTypeItem): View.OnClickListener {

    override fun onClick(v: View?) {
        item.presenter?.onPaymentClick()
    }
}
