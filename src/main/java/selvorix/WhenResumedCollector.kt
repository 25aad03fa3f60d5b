/*
 * Turns each retry click into a reload: run collects the click flow and, for every emission,
 * dispatches LoadOrders with the fragment's view lifecycle owner to the view model.
 */
package selvorix

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import draroza.Intent
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class WhenResumedCollector(
    private val flow: Flow<Unit>,
    private val fragment: SelvoRixFragment
) {
    class StateEmitter(private val fragment: SelvoRixFragment) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            fragment.viewModel
                .dispatchIntent(Intent.LoadOrders(fragment.viewLifecycleOwner))
        }
    }

    suspend fun run() {
        // Suspends until the flow completes or the collecting coroutine is cancelled.
        flow.collect(StateEmitter(fragment))
    }
}
