/*
 * Turns one order into a StateFlow whose first value comes from a single fetch and whose later
 * values come from the observed order stream. If the fetch fails, its error is thrown and no flow
 * is made.
 */
package app.model.search

import app.api.OrderApi
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import result.Result
import ua.obdavo.domain.models.Order

class GetOrderStateFlowUseCase(
    val ordersRepository: OrderApi,
) {

    /**
     * Empty until invoke runs; after that it holds the updatedAt of the fetched order.
     */
    val lastUpdatedAt: AtomicReference<Date> = AtomicReference()

    // Loads the order once as the initial value, then follows its updates.
    suspend operator fun invoke(orderId: Long, scope: CoroutineScope): StateFlow<Order> = OrderFromSocketFlow(
        flow = ordersRepository.observeOrder(orderId),
        orderStateUseCase = this,
    )
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = when (val result = ordersRepository.getOrder(orderId)) {
                is Result.Failure -> throw result.error
                is Result.Success -> result.data
            }.also {
                // This runs before stateIn starts collecting, so the time is stored before any
                // streamed update arrives.
                lastUpdatedAt.set(it.updatedAt)
            },
        )
}
