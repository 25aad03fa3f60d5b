/*
 * Reflects the consentEmailPromotions field of each ProfileState onto the email input layout and
 * the notification checkbox. It skips any state whose field equals the one seen last.
 */
package app.profileedit

import app.binding.FormScreenBinding
import app.ui.extensions.clearError
import app.ui.extensions.showError
import profile.ProfileState
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment
import validation.ValidationResult
import consumer.ModelConsumer

class EmailStateBinder(
    private val binding: FormScreenBinding,
    private val fragment: ProfileEditPersonalFragment,
) : ModelConsumer<ProfileState> {

    /**
     * Starts null, so the first model always counts as a change.
     */
    private var lastEmail: Any? = null

    override fun accept(model: ProfileState) {
        val newModel = model
        val newEmail = newModel.consentEmailPromotions
        // After the first model, updates run only when the field is unequal to the previous one.
        val isChanged = lastEmail == null || newEmail != lastEmail
        lastEmail = newEmail
        if (isChanged) {
            val validation = newEmail.validationResult
            if (validation is ValidationResult.Invalid) {
                // An Invalid result shows its error only while the value is true. With false or
                // null, the error text already on screen is left as it is.
                if (newEmail.value == true) {
                    binding.emailTil.showError(
                        fragment.getValidationErrorText(validation.error)
                    )
                }
            } else if (validation == ValidationResult.Valid) {
                binding.emailTil.clearError()
                // A null value leaves the checkbox untouched.
                val checked = newEmail.value as Boolean?
                if (checked != null) {
                    // Update the checkbox without notifying its listener
                    binding.cbEmailNotification.setOnCheckedChangeListener(null)
                    binding.cbEmailNotification.isChecked = checked
                    // Reattaching the fragment's listener means later user taps are reported again
                    // after this silent update.
                    binding.cbEmailNotification.setOnCheckedChangeListener(fragment.personalInfoWatcherEmailNotification)
                }
            }
        }
    }
}
