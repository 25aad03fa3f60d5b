package app.model.search

import app.api.OrderApi

/**
 * Holds only the OrderApi it is built with and exposes no members.
 */
class GetOrderUseCase(
  private val orderRepository: OrderApi
)
