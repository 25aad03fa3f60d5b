/*
 * Ties the visibility of both the save button and the scroll view to canSubmit of each state; both
 * change together, only on the first state or when the result flips.
 */
package app.profileedit

import androidx.core.view.isVisible
import app.binding.FormScreenBinding
import consumer.ModelConsumer
import profile.ProfileState

class SaveVisibilityBinder(
    private val binding: FormScreenBinding
) : ModelConsumer<ProfileState> {
    private var lastEnabled: Boolean? = null
    override fun accept(model: ProfileState) {
        val newEnabled = model.canSubmit()
        val oldEnabled = lastEnabled
        lastEnabled = newEnabled
        if (oldEnabled == null || newEnabled != oldEnabled) {
            binding.saveBtn.isVisible = newEnabled
            binding.scroll.isVisible = newEnabled
        }
    }
}
