/*
 * Collects the home view model's delivery-options state and renders each value into the fragment's
 * binding. HomeEventCollector does the rendering, and observeState suspends while collecting into
 * it.
 */
package app.home

import app.binding.HomeScreenBinding
import app.ui.tips.DeliveryOptionsState
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

object ObserveStateCoroutine {

    class HomeEventCollector(val fragment: HomeScreenFragment) : FlowCollector<DeliveryOptionsState> {
        override suspend fun emit(value: DeliveryOptionsState) {
            val binding = fragment.binding as HomeScreenBinding?
            // Only update the UI while the view binding exists
            if (binding != null) {
                @Suppress("IMPLICIT_CAST_TO_ANY") when (value) {
                    is DeliveryOptionsState.Correct -> with(fragment.homeViewModel) {
                        // Each Correct state cancels any earlier popups check before starting a
                        // new one, so at most one check started here stays active.
                        job?.cancel()
                        job = launchBlock { checkPopups() }
                        with(fragment) { binding.bindDeliveryOptions(value.address, value.deliveryTime) }
                    }
                    is DeliveryOptionsState.UserLocationTooFar -> with(fragment) { binding.bindDeliveryOptions(value.currentAddress, value.deliveryTime) }
                    is DeliveryOptionsState.PermissionsNotGranted -> with(fragment) { binding.bindDeliveryOptions(value.address, value.deliveryTime) }
                    DeliveryOptionsState.Empty -> Unit
                }
                // After every state, including Empty, the activity's intent is passed to
                // handleIntent again, so it is reprocessed on each emission while the binding
                // exists.
                fragment.activity?.intent?.let(fragment::handleIntent)
            }
        }
    }

    suspend fun observeState(fragment: HomeScreenFragment) {
        fragment.homeViewModel.deliveryOptionsState.collect(HomeEventCollector(fragment))
    }
}
