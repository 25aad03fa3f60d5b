/*
 * Enables or disables the first-name input layout from the state's first-name edit flag, updating
 * only on the first state or when the flag changes.
 */
package app.profileedit

import app.binding.FormScreenBinding
import consumer.ModelConsumer
import profile.ProfileState

class FirstNameEnabledBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    private var lastValue: Boolean? = null

    override fun accept(model: ProfileState) {
        val newValue = model.firstNameEditEnabled
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            binding.firstNameTil.isEnabled = newValue
        }
    }
}
