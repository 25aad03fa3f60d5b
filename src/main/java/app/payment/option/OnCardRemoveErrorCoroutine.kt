/*
 * Reports a failed card removal by emitting PaymentOptionFailed, with the option and its error, on
 * the view model's event flow.
 */
package app.payment.option

import app.payment.option3.PaymentOptionUI
import ua.obdavo.app.ui.payment.option.PaymentOptionEvent

class OnCardRemoveErrorCoroutine(
    private val viewModel: PaymentOptionViewModel,
    private val paymentOption: PaymentOptionUI,
    private val error: Throwable
) {
    suspend fun onCardRemoveError() {
        viewModel.eventFlow.emit(PaymentOptionEvent.PaymentOptionFailed(paymentOption, error))
    }
}
