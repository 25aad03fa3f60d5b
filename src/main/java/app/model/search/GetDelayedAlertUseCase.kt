/*
 * Exposes an order's details as a StateFlow that a one-shot fetch seeds and the observed stream
 * then feeds. The fetch runs before stateIn, so a failure throws its exception out of invoke.
 * Eagerly starts collecting in the given scope at once.
 */
package app.model.search

import app.api.OrderApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.menu.ItemReference
import result.Result

class GetDelayedAlertUseCase(
  private val orderRepository: OrderApi
) {

    suspend operator fun invoke(orderId: Long, scope: CoroutineScope): StateFlow<ItemReference> {
        return orderRepository.observeOrderDetails(orderId).stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = when (val initialResult = orderRepository.getOrderDetails(orderId)) {
                is Result.Failure ->
                    throw initialResult.exception
                is Result.Success ->
                    initialResult.data
            }
        )
    }
}
