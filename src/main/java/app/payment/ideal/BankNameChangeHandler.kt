/*
 * Takes each new bank-name text, stores it as the view model's bankName, checks it with the view
 * model's isBankValid, then passes the result to the fragment's updateBankError.
 */
package app.payment.ideal

import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment.Companion.updateBankError

class BankNameChangeHandler(
    private val fragment: IDealDetailsFragment,
) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(value: CharSequence) {

        val newValue = value.toString()

        with(fragment) {
            viewModel.bankName.value = newValue

            with(viewModel) {
                val isBankValid = isBankValid(newValue)

                updateBankError(isBankValid)
            }
        }
    }
}
