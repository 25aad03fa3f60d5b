/*
 * Enables the submit button only while the typed text matches Android's email address pattern; a
 * null Editable leaves the button's state unchanged.
 */
package app.verifyemail

import android.text.Editable
import android.util.Patterns
import app.binding.FormWithCheckBoxBinding
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class EmailInputListener(
    private val fragment: AuthorizationEmailFragment,
    private val binding: FormWithCheckBoxBinding
) : (Editable?) -> Unit {
    override fun invoke(email: Editable?) {
        if (email != null) {
            binding.submitButton.isEnabled =
                !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }
}
