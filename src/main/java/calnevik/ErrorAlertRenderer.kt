/*
 * Shows a bottom alert dialog when the screen state carries a new error, using the error's message
 * or a generic fallback.
 */
package calnevik

import app.cancellation.CancellationScreenState
import consumer.ModelConsumer
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogParams
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class ErrorAlertRenderer(
    private val fragment: CalneVikReasonsFragment,
) : ModelConsumer<CancellationScreenState> {

    private var lastError: Throwable? = null
    override fun accept(model: CancellationScreenState) {
        val nextError = model.error
        val prevError = lastError
        lastError = nextError
        // Throwable equality is identity unless overridden, so the same error object seen again
        // shows no dialog; for states null, E, E, null, E the dialog appears on the first E and on
        // the last.
        if (prevError == null || nextError != prevError) {
            if (nextError != null) {
                val title = fragment.getString(R.string.sign_in_alert_title)
                val message = nextError.message ?: fragment.getString(R.string.error_unknown_error)
                val actionTitle = fragment.getString(R.string.sign_in_alert_action_title)
                BottomAlertDialogFragment.showDialog(
                    fragment.parentFragmentManager,
                    BottomAlertDialogParams(title, message, actionTitle)
                )
            }
        }
    }
}
