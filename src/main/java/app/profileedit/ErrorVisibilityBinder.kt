/*
 * Toggles the error header's root view between VISIBLE and GONE depending on whether the state
 * holds an error.
 */
package app.profileedit

import android.view.View
import app.binding.FormScreenBinding
import consumer.ModelConsumer
import profile.ProfileState

class ErrorVisibilityBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    private var lastValue: Throwable? = null
    override fun accept(model: ProfileState) {
        val newValue = model.error
        val oldValue = lastValue
        lastValue = newValue
        // While there is no error, lastValue stays null, so the header is set to GONE again on
        // every state.
        if (oldValue == null || newValue != oldValue) {
            val header = binding.error
            with(header.getRoot()) {
                visibility = if (newValue != null) View.VISIBLE else View.GONE
            }
        }
    }
}
