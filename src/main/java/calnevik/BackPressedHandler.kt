/*
 * Turns a back press into a Dismiss intent on the fragment's view model, the same intent the
 * never-mind button sends.
 */
package calnevik

import androidx.activity.OnBackPressedCallback
import app.cancellation.CancellationIntent
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class BackPressedHandler(
    private val fragment: CalneVikReasonsFragment,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.dispatchIntent(CancellationIntent.Dismiss)
    }
}
