package app.cart.usecase

import app.cart.CartRepository

class GetPendingOrderStateFlowUseCase(private val cartRepository: CartRepository) {
    /**
     * Returns the repository flow as it is, with no mapping or filtering.
     */
    fun getPendingOrderStateFlow() = cartRepository.getPendingOrderStateFlow()
}
