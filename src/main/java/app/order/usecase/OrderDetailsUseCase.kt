package app.order.usecase

import app.api.OrderApi

/**
 * Hands the order API to its users; it adds no methods here.
 */
class OrderDetailsUseCase(val orderRepository: OrderApi)
