package app.payment.option

import app.payment.option3.PaymentOptionUI

interface PaymentOptionView {
    /**
     * Given one option's UI model; close() ends the view instead.
     */
    fun showCardDetails(paymentOptionUi: PaymentOptionUI)

    fun close()
}
