/*
 * Shows the progress view while the state's progress flag is true and hides it otherwise, writing
 * visibility only on the first state or when the flag flips.
 */
package app.profileedit

import androidx.core.view.isVisible
import app.binding.FormScreenBinding
import consumer.ModelConsumer
import profile.ProfileState

class ProgressBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    private var lastValue: Boolean? = null
    override fun accept(model: ProfileState) {
        val newValue = model.progress
        val oldValue = lastValue
        lastValue = newValue
        if (oldValue == null || newValue != oldValue) {
            binding.progress.isVisible = newValue
        }
    }
}
