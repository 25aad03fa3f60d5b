package app.model.search

import app.api.OrderApi
import result.Result

/**
 * Closes an order's delivery notification: the answer is the notification's active flag, so false
 * means it is now closed.
 */
class GetOrderUseCase(
  private val orderRepository: OrderApi
) {

    suspend operator fun invoke(orderId: Long, alertId: Long): Result<Boolean> =
        orderRepository.canCancelOrder(orderId, alertId)
}
