/*
 * Forwards each event from the view model's events flow to the fragment's dispatchHomeEvent, one
 * at a time in emission order.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ViewCreatedSecondFlowCoroutine(private val fragment: HomeScreenFragment) {

    suspend fun run() {
        fragment.homeViewModel.events.collect(ViewStateCollector(fragment))
    }

    internal class ViewStateCollector(
        private val fragment: HomeScreenFragment,
    ) : FlowCollector<HomeScreenViewModel.ScreenEvent> {
        override suspend fun emit(value: HomeScreenViewModel.ScreenEvent) {
            // The next event waits until this dispatch returns.
            fragment.dispatchHomeEvent(value)
        }
    }
}
