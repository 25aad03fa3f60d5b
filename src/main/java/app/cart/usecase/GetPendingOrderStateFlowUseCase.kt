/*
 * Exposes the repository's pending order state stream without changing it.
 */
package app.cart.usecase

import app.repository.CartRepository

class GetPendingOrderStateFlowUseCase(private val cartRepository: CartRepository) {
    fun getPendingOrderStateFlow() = cartRepository.orderState
}
