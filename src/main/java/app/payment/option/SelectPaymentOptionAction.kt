/*
 * When invoked, passes the stored option id to the view model's onAddNewCardClick.
 */
package app.payment.option

import ua.obdavo.app.ui.payment.option.PaymentOptionFragment

class SelectPaymentOptionAction(
    private val fragment: PaymentOptionFragment,
    private val optionId: Long
) : () -> Unit {

    override operator fun invoke() = fragment.viewModel.onAddNewCardClick(optionId)
}
