/*
 * Exposes the order API unchanged to its users; it defines no methods of its own.
 */
package app.order.usecase

import app.api.OrderApi

class OrderStatusUseCase(val orderRepository: OrderApi)
