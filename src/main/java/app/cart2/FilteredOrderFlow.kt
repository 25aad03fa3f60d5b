/*
 * Re-emits items from an untyped upstream flow as present order states, gated on the view model's
 * checkout state.
 */
package app.cart2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.OrderState

// Passes orders downstream only while the cart state is ready.
public class FilteredOrderFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: CartViewModel,
) : Flow<OrderState.Present> {
    override suspend fun collect(collector: FlowCollector<OrderState.Present>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast throws on any value that is not a present order state, null included,
                // so upstream must carry only those.
                val order = value as OrderState.Present
                // The state is read afresh for each item, so orders that arrive while checkout is
                // not ready are dropped, not held back.
                val currentState = viewModel.stateFlow.value
                if (currentState is CheckoutState.Ready) {
                    collector.emit(order)
                }
            }
        })
    }
}
