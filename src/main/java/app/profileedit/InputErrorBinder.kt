/*
 * Shows or clears the phone input's error whenever the phone field's validation result changes
 * between ProfileState updates.
 */
package app.profileedit

import app.binding.FormScreenBinding
import app.ui.extensions.clearError
import app.ui.extensions.showError
import profile.ProfileState
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment
import validation.ValidationResult
import consumer.ModelConsumer

class InputErrorBinder(
    private val binding: FormScreenBinding,
    private val fragment: ProfileEditPersonalFragment,
) : ModelConsumer<ProfileState> {

    private var lastState: Any? = null

    override fun accept(model: ProfileState) {
        val newModel = model
        val new = newModel.phone.validationResult
        // The first call always counts as a change because lastState starts null. Later, an equal
        // result does nothing.
        val isChanged = lastState == null || new != lastState
        lastState = new
        if (isChanged) {
            // A result that is neither Invalid nor Valid still updates lastState but leaves the
            // error text as it is.
            if (new is ValidationResult.Invalid) {
                binding.phoneTil.showError(fragment.getValidationErrorText(new.error))
            } else if (new == ValidationResult.Valid) {
                binding.phoneTil.clearError()
            }
        }
    }
}
