/*
 * Holds the order API and exposes it to callers; it defines no methods.
 */
package app.order.usecase

import app.api.OrderApi

class OrderRepositoryUseCase(val orderRepository: OrderApi)
