package app.cart.usecase

import app.order2.PendingOrder
import app.repository.CartRepository

/**
 * The pending order, created empty by the repository when there is none yet.
 */
class GetPendingOrderUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(): PendingOrder = cartRepository.getPendingOrder()
}
