/*
 * Shows or clears the validation error on the first-name input layout whenever the first-name
 * validation result changes, with the message text supplied by the fragment.
 */
package app.profileedit

import app.binding.FormScreenBinding
import app.ui.extensions.clearError
import app.ui.extensions.showError
import consumer.ModelConsumer
import profile.ProfileState
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment
import validation.ValidationResult

class FirstNameErrorBinder(
    private val binding: FormScreenBinding,
    private val fragment: ProfileEditPersonalFragment
) : ModelConsumer<ProfileState> {
    private var lastValue: ValidationResult? = null

    override fun accept(model: ProfileState) {
        val newValue = model.firstName.validationResult
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            val layout = binding.firstNameTil
            // Invalid shows the text the fragment gives for its error, Valid clears the error, and
            // any other result leaves the layout unchanged.
            when (newValue) {
                is ValidationResult.Invalid -> layout.showError(fragment.getValidationErrorText(newValue.error))
                ValidationResult.Valid -> layout.clearError()
                else -> {}
            }
        }
    }
}
