/*
 * Fetches one order by id from the order API and returns its Result unchanged.
 */
package app.cart.usecase

import app.api.OrderApi
import result.Result
import ua.obdavo.domain.models.Order

class GetOrderByIdUseCase(
    private val orderRepository: OrderApi,
) {
    suspend fun getOrderById(orderId: Long): Result<Order> =
        orderRepository.getOrder(orderId)
}
