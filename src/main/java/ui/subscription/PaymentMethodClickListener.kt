/*
 * Forwards a click to the item's presenter as onCancel; when no presenter is set, nothing is
 * called.
 */
package ui.subscription

import android.view.View

class PaymentMethodClickListener(
    val holder: PaymentMethodItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.presenter?.onCancel()
    }
}
