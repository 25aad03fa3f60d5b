package app.cart.usecase

import app.order2.PendingOrder
import app.repository.CartRepository

/**
 * Reads the pending order from the repository, by name or by invoking the use case.
 */
class CartUseCase(
    val cartRepository: CartRepository,
) {
    suspend fun getPendingOrder(): PendingOrder = cartRepository.getPendingOrder()

    suspend fun get(): PendingOrder = getPendingOrder()

    suspend operator fun invoke(): PendingOrder = getPendingOrder()
}
