/*
 * Passes every review event from the flow to the fragment's handleEvent in emission order.
 * collect() suspends until the flow completes or its coroutine is cancelled.
 */
package app.tips2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment

class OrderReviewStateCollector(
    private val flow: Flow<OrderReviewViewModel.OrderReviewEvent>,
    private val fragment: OrderReviewFragment,
) {

    suspend fun collect() {
        flow.collect(Emitter(fragment))
    }

    private class Emitter(
        private val fragment: OrderReviewFragment,
    ) : FlowCollector<OrderReviewViewModel.OrderReviewEvent> {

        override suspend fun emit(value: OrderReviewViewModel.OrderReviewEvent) {
            fragment.handleEvent(value)
        }
    }

}
