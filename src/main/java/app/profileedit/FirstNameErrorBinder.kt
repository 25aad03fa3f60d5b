package app.profileedit

import app.binding.FormScreenBinding
import app.ui.extensions.clearError
import app.ui.extensions.showError
import profile.ProfileState
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment
import validation.ValidationResult

class FirstNameErrorBinder(
    private val binding: FormScreenBinding,
    private val fragment: ProfileEditPersonalFragment
) : y3.a_2<ProfileState> {
    private var lastValue: ValidationResult? = null

    override fun a(model: ProfileState) {
        val newValue = model.firstName.validation
        val oldValue = lastValue
        lastValue = newValue
        // Runs only on the first model or when the result changes. Invalid shows the fragment's
        // error text and Valid clears it. Any other result leaves the field's current error
        // unchanged.
        if (oldValue == null || newValue != oldValue) {
            val layout = binding.firstNameTil
            when (newValue) {
                is ValidationResult.Invalid -> layout.showError(fragment.getErrorText(newValue.error))
                ValidationResult.Valid -> layout.clearError()
                else -> {}
            }
        }
    }
}
