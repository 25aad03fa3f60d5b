/*
 * Passes on only order updates whose updatedAt is strictly later than the use case's
 * lastUpdatedAt, with null read as 0. Each update that passes stores its time before it is
 * emitted, so later duplicates and older updates are dropped. For example, times 5, 5, 3, 7 emit 5
 * and 7.
 */
package app.model.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.domain.models.Order

class OrderFromSocketFlow(
    private val flow: Flow<Order>,
    private val orderStateUseCase: GetOrderStateFlowUseCase
): Flow<Order> {
    override suspend fun collect(collector: FlowCollector<Order>) {
        flow.collect(
            OrderFromSocketCollector(
                collector = collector,
                orderStateUseCase = orderStateUseCase
            )
        )
    }

    class OrderFromSocketCollector(
        private val collector: FlowCollector<Order>,
        private val orderStateUseCase: GetOrderStateFlowUseCase
    ): FlowCollector<Order> {

        override suspend fun emit(value: Order) {
            val newerUpdate = value.updatedAt.time > (orderStateUseCase.lastUpdatedAt.get()?.time ?: 0)
            if (newerUpdate) orderStateUseCase.lastUpdatedAt.set(value.updatedAt)

            if (newerUpdate) collector.emit(value)
        }
    }
}
