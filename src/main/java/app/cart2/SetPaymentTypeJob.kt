/*
 * Stores the chosen payment option for the view model's current supplier, passing its id as a
 * Long.
 */
package app.cart2

import app.payment.PaymentOption

public class SetPaymentTypeJob(
    private val viewModel: CartViewModel,
    private val paymentType: PaymentOption,
) {
    public suspend fun run() {
        viewModel.setPaymentOptionUseCase.invoke(
            supplierId = viewModel.supplierId.get().toLong(),
            paymentOption = paymentType,
        )
    }
}
