package app.payment.option2

import android.view.View

/**
 * Hands the add-card row's click to the adapter's listener, if there is one.
 */
class AddCardClickListener(val adapter: PaymentOptionAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.onAddNewCardClick()
    }
}
