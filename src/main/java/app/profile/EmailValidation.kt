package app.profile

import app.api.InputValidator
import result.Result

class EmailValidation(
    private val emailValidator: InputValidator
) {
    /**
     * A Success holding null also yields false.
     */
    fun isValidEmail(charSequence: CharSequence): Boolean {
        val result = emailValidator.isValid(charSequence)
        // Only a successful validation carries a Boolean value; anything else counts as invalid.
        return ((result as? Result.Success<*>)?.value as Boolean?) ?: false
    }
}
