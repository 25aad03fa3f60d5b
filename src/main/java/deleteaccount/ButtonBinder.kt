/*
 * Applies the state's progress flag to the form. While progress is true, a visible progress bar
 * replaces the button, which stays invisible but keeps its space, and both inputs are disabled.
 */
package deleteaccount

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import consumer.ModelConsumer
import deleteaccount2.DeleteAccountPhoneState
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import app.binding.ToolbarFormBinding

class ButtonBinder(
    private val fragment: DeleteAccountPhoneFragment,
    private val binding: ToolbarFormBinding
) : ModelConsumer<DeleteAccountPhoneState> {
    /**
     * Starts as null, so the first state is always applied.
     */
    private var lastEnabled: Boolean? = null
    override fun accept(model: DeleteAccountPhoneState) {
        with(fragment) {
            // newEnabled holds the progress flag, so true means busy and the controls are turned
            // off.
            val newEnabled = model.progress
            val previousEnabled = lastEnabled
            lastEnabled = newEnabled

            // Views change only when the flag changes. For example, the states false, false, true
            // update the views on the first and third states only.
            if (previousEnabled == null || newEnabled != previousEnabled) {
                with(this@ButtonBinder.binding) {
                    button.isInvisible = newEnabled
                    progressBar.isVisible = newEnabled
                    val enabled = !newEnabled
                    firstInput.isEnabled = enabled
                    secondInput.isEnabled = enabled
                }
            }
        }
    }
}
