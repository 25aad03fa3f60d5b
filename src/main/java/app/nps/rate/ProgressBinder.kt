/*
 * Toggles the progress overlay from the state's progress flag, touching the view only when the
 * flag changes.
 */
package app.nps.rate

import consumer.ModelConsumer
import android.view.View
import app.binding.FragmentNpsRateBinding
import app.rate.nps.NPSRateState

/**
 * Shows the progress overlay while the state reports progress.
 */
class ProgressBinder(
    private val binding: FragmentNpsRateBinding
) : ModelConsumer<NPSRateState> {
    private var state: Boolean? = null
    override fun accept(model: NPSRateState) {
        val value = model.progress
        val oldValue = state
        state = value
        // The field starts null, so the first state always sets visibility; later equal values
        // return early.
        if (oldValue != null && value == oldValue) {
            return
        }
        binding.fmProgress.visibility = if (value) View.VISIBLE else View.GONE
    }
}
