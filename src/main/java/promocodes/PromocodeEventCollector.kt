package promocodes

import android.widget.Toast
import app.ui.handleError
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.promocodes.PromocodeFragment

/**
 * Collects the promocode add events emitted by the associated view model.
 * Shows a toast with a success message or hands a failure to the error handler.
 */
class PromocodeEventCollector(
    private val fragment: PromocodeFragment,
) {

    /**
     * Only Added and EventFailed are handled; any other event is ignored.
     */
    suspend fun collectEvents() {
        fragment.viewModel.events.collect { event ->
            when {
                // Success shows a short toast using the activity as context.
                event is PromocodeViewModel.PromocodeEvent.Added -> {
                    // show the success toast
                    Toast.makeText(
                        fragment.requireActivity(),
                        R.string.promocode_apply_success,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                event is PromocodeViewModel.PromocodeEvent.Error -> {
                    // Failures go to the activity's error handler instead of a toast.
                    fragment.requireActivity().handleError(event.error, true)
                }
            }
        }
    }
}
