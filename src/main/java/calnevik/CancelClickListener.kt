/*
 * Handles the send tap by submitting the cancellation for the current subscription id.
 */
package calnevik

import android.view.View
import app.cancellation.CancellationIntent
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class CancelClickListener(
    private val fragment: CalneVikReasonsFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = fragment.viewModel.store.state
        // State is read at tap time; with no reason selected the tap does nothing.
        if (state.hasSelection) {
            fragment.viewModel.dispatchIntent(CancellationIntent.Submit(fragment.args.subId))
        }
    }
}
