/*
 * Run when card deletion is cancelled: logs the card analytics use case with false and writes a
 * debug line.
 */
package app.payment.option

import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class CancelCardDeleteAction(
    private val fragment: PaymentOptionFragment
) : () -> Unit {

    override operator fun invoke() = fragment.viewModel.run {
        logAnalyticsCardsUseCase(false)
        uiLogger.debug("Credit card delete cancelled")
    }
}
