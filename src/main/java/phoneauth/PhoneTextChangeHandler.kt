/*
 * Runs on each phone-field text change. Continue is enabled only while the field has text, and any
 * error shown on the field is cleared once it is edited.
 */
package phoneauth

import android.text.Editable
import databinding.InputFormBinding
import app.ui.extensions.clearError
import app.ui.extensions.getTextOrEmpty

class PhoneTextChangeHandler(
    private val binding: InputFormBinding
) : (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        with(binding) {
            continueButtonView.isEnabled = phoneNumberContainerView.getTextOrEmpty().isNotEmpty()
            if (!phoneNumberContainerView.error.isNullOrEmpty()) phoneNumberContainerView.clearError()
        }
    }
}
