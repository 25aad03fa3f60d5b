package app.supplierdetails

import supplierdetails.State as CyraNorDetailsState
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * ObserveStateCollector - state collector for the fragment.
 *
 * collect: passes each state to the fragment's model consumer.
 */
class ObserveStateCollector(
    private val fragment: CyraNorDetailsFragment
) : FlowCollector<CyraNorDetailsState> {

    /**
     * Forwards the state to the model consumer, if there is one.
     */
    override suspend fun emit(value: CyraNorDetailsState) {
        // If no consumer is set, the state is dropped, not kept for later.
        fragment.modelConsumer?.accept(value)
    }
}
