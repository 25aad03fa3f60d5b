/*
 * Keeps the submit button's enabled state in step with the state's accept flag, applying it only
 * on change.
 */
package app.nps.rate

import consumer.ModelConsumer
import app.binding.FragmentNpsRateBinding
import app.rate.nps.NPSRateState
import app.ui.setButtonEnabled

/**
 * Updates the submit button's enabled state whenever the accept flag changes.
 */
class SubmitButtonBinder(
    private val binding: FragmentNpsRateBinding
) : ModelConsumer<NPSRateState> {
    private var isEnabledAcceptButton: Boolean? = null
    override fun accept(model: NPSRateState) {
        val value = model.isEnabledAcceptButton
        val oldValue = isEnabledAcceptButton
        isEnabledAcceptButton = value
        // The field is null before the first state, so the first flag is always applied; equal
        // flags afterwards are skipped.
        if (oldValue != null && value == oldValue) {
            return
        }
        binding.mbSubmitReview.setButtonEnabled(value)
    }
}
