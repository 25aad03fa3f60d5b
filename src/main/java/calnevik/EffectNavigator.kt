/*
 * Maps one-off signals from the store to navigation; both Close and Submitted pop the back stack,
 * so dismissal and a finished submit leave the screen alike.
 */
package calnevik

import androidx.navigation.fragment.findNavController
import app.cancellation.CancellationSignal
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class EffectNavigator(
    private val fragment: CalneVikReasonsFragment,
) {
    suspend fun navigate(effect: CancellationSignal) {
        when (effect) {
            CancellationSignal.Close -> fragment.findNavController().popBackStack()
            CancellationSignal.Submitted -> fragment.findNavController().popBackStack()
        }
    }
}
