package app.payment.option2

import android.view.View

/**
 * Closes the adapter's current listener, if there is one.
 */
class AddCardClickListener(val adapter: PaymentOptionAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener?.close()
    }
}
