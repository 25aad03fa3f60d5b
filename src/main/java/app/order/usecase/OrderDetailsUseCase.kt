package app.order.usecase

import app.api.OrderApi

/**
 * This class keeps the order API privately and adds no methods here.
 */
internal class OrderDetailsUseCase(private val orderRepository: OrderApi)
