/*
 * Sends Dismiss when the never-mind button is tapped, the same intent the back-press handler
 * sends.
 */
package calnevik

import android.view.View
import app.cancellation.CancellationIntent
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class NeverMindClickListener(
    private val fragment: CalneVikReasonsFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.dispatchIntent(CancellationIntent.Dismiss)
    }
}
