package app.payment.option

import app.payment.option3.PaymentOptionUI

interface PaymentOptionView {
    /**
     * Given one option's UI model.
     */
    fun showCardDetails(paymentOptionUi: PaymentOptionUI)

    fun onAddNewCardClick()
}
