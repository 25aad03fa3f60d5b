/*
 * Mirrors the state's error into the error view, which is visible only while an error is present.
 */
package app.nps.rate

import consumer.ModelConsumer
import android.view.View
import app.binding.FragmentNpsRateBinding
import app.rate.nps.NPSRateState

/**
 * Shows or hides the error view and passes it the current error.
 */
class ErrorBinder(
    private val binding: FragmentNpsRateBinding
) : ModelConsumer<NPSRateState> {
    private var state: Throwable? = null
    override fun accept(model: NPSRateState) {
        val error = model.error
        val oldError = state
        state = error
        // Only a repeated non-null error, compared by equals, is skipped; a repeated null still
        // hides the view again.
        if (oldError != null && error == oldError) {
            return
        }
        binding.esvErrors.visibility = if (error != null) View.VISIBLE else View.GONE
        binding.esvErrors.showError(error = error)
    }
}
