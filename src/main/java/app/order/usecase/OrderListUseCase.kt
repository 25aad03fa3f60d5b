/*
 * Loads pages of orders by passing offset and limit straight to the order API.
 */
package app.order.usecase

import app.api.OrderApi

class OrderListUseCase(private val orderRepository: OrderApi) {

    suspend fun loadOrders(offset: Int, limit: Int) = orderRepository.searchOrders(offset, limit)
}
