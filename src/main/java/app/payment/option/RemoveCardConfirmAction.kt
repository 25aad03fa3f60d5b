/*
 * Runs onCreditCardDeleteConfirmed on the view model for the card captured at construction,
 * keeping the card private.
 */
package app.payment.option

import app.payment.option3.PaymentOptionUI
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class RemoveCardConfirmAction(
    private val fragment: PaymentOptionFragment,
    private val card: PaymentOptionUI
) : () -> Unit {

    override operator fun invoke() = fragment.viewModel.onCreditCardDeleteConfirmed(card)
}
