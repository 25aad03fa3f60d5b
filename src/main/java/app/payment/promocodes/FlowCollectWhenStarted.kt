package app.payment.promocodes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

/**
 * FlowCollectWhenStarted is responsible for collecting the reset action flow;
 * it is run once the fragment's view lifecycle is started.
 *
 */
class FlowCollectWhenStarted(
    private val flow: Flow<Unit>,
    private val fragment: PromocodesFragment,
) {

    suspend fun run() {
        // Suspends until the flow completes.
        flow.collect(ResetCollector(fragment))
    }
    
    private class ResetCollector(private val fragment: PromocodesFragment) : FlowCollector<Unit> {
        /**
         * Content is reloaded before the adapter selection is reset.
         */
        override suspend fun emit(value: Unit) {
            fragment.viewModel.loadContent()
            fragment.promocodesAdapter.reset()
        }
    }
}
