/*
 * Passes each collected state to the fragment's renderer; while renderer is null, the state is
 * dropped.
 */
package calnevik

import app.cancellation.CancellationScreenState
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class StateCollector(
    private val fragment: CalneVikReasonsFragment,
) {
    suspend fun collect(state: CancellationScreenState) {
        fragment.renderer?.accept(state)
    }
}
