/*
 * On a row click, passes the captured option to showCardDetails; nothing happens when the listener
 * is null.
 */
package app.payment.option2

import android.view.View
import app.payment.option.PaymentOptionView
import app.payment.option3.PaymentOptionUI

class PaymentOptionClickListener(val listener: PaymentOptionView?, val option: PaymentOptionUI) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.showCardDetails(option)
    }
}
