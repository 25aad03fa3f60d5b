/*
 * Holds the profile form as an immutable snapshot where each editable field is a ValidatedValue,
 * and helper methods return copies with the loading flags and error reset or report whether
 * submission is allowed.
 */
package profile

import validation.ValidatedValue
import validation.ValidationResult

data class ProfileState(
    val firstName: ValidatedValue<String>,
    val lastName: ValidatedValue<String>,
    val email: ValidatedValue<String>,
    val phone: ValidatedValue<String>,
    val userImage: UserImageWrapper?,
    val consentEmailPromotions: ValidatedValue<Boolean>,
    val progress: Boolean,
    val updateProgress: Boolean,
    val error: Throwable?,
    val firstNameEditEnabled: Boolean,
    val lastNameEditEnabled: Boolean,
    val emailEditEnabled: Boolean,
    val phoneEditEnabled: Boolean
) {

    fun clearStatus(): ProfileState {
        return copy(
            progress = false,
            updateProgress = false,
            error = null
        )
    }

    fun showProgress() = copy(
        progress = true,
        updateProgress = false,
        error = null
    )

    /**
     * Submission is blocked while loading or once an error is set, and updateProgress is not
     * checked.
     */
    fun canSubmit() = !progress && error == null

    /**
     * Phone is left out of this check, so an invalid phone never makes the state invalid.
     */
    fun isValid(): Boolean {
        return listOf(firstName, lastName, email, consentEmailPromotions)
            .all { it.validationResult is ValidationResult.Valid }
    }

}
