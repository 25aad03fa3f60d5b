/*
 * Takes each new email text, stores it as the view model's email, validates it through the view
 * model's email use case, and shows or clears the error on the second input layout.
 */
package app.payment.ideal

import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment

class EmailChangeHandler(
    private val fragment: IDealDetailsFragment
) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(value: CharSequence) {

        val newValue = value.toString()

        with(fragment) {
            viewModel.email.value = newValue

            val isEmailValid = viewModel.isEmailValidUseCase.isValidEmail(newValue)

            // binding is nullable, so the error text changes only while a binding exists; the
            // email value is stored either way.
            binding?.let { view ->
                val errorText = getString(R.string.resend_invoice_dialog_error)
                view.secondInputLayout.error = if (isEmailValid) null else errorText
            }
        }
    }
}
