/*
 * Callback that, when run, confirms deletion of the held card through the view model's
 * onCreditCardDeleteConfirmed.
 */
package app.payment.option

import app.payment.option3.PaymentOptionUI
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class RemoveCardAction(
    private val fragment: PaymentOptionFragment,
    val card: PaymentOptionUI
) : () -> Unit {

    override operator fun invoke() = fragment.viewModel.onCreditCardDeleteConfirmed(card)
}
