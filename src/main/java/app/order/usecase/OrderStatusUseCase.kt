package app.order.usecase

import app.api.OrderApi

/**
 * This class holds the order API only and declares no members of its own.
 */
internal class OrderStatusUseCase(private val orderRepository: OrderApi)
