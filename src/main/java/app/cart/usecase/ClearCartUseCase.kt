/*
 * Empties the cart by delegating entirely to the cart repository.
 */
package app.cart.usecase

import app.repository.CartRepository

class ClearCartUseCase(
    private val cartRepository: CartRepository
) {
    suspend fun clear() {
        cartRepository.clear()
    }
}
