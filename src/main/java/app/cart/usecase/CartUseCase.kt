package app.cart.usecase

import app.repository.CartRepository

/**
 * Holds the repository only and declares no members of its own.
 */
class CartUseCase(
    val cartRepository: CartRepository,
)
