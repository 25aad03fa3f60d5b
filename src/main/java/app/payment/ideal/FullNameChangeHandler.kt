/*
 * Takes each new full-name text, stores it as the view model's name, and checks it with the view
 * model's isNameValid.
 */
package app.payment.ideal

import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment

class FullNameChangeHandler(
    private val fragment: IDealDetailsFragment
) : suspend (CharSequence) -> Unit {

    override suspend fun invoke(value: CharSequence) {

        val text = value.toString()

        with(fragment) {
            viewModel.name.value = text

            val isNameValid = viewModel.isNameValid(text)

            // binding is nullable, so the third input layout shows or clears the full-name error
            // only while a binding exists.
            binding?.let { view ->
                val errorText = getString(R.string.payment_form_error_full_name)
                view.thirdInputLayout.error = if (isNameValid) null else errorText
            }
        }
    }
}
