/*
 * Removes one cutlery unit from the pending order and clears cutlery entirely when none remain; it
 * rejects orders from another supplier.
 */
package app.cart.usecase

import result.Result
import app.repository.CartRepository

class DecreaseOrDeletePendingOrderCutleryUseCase(
    private val cartRepository: CartRepository
) {
    suspend fun decreaseOrDeleteCutlery(supplierId: Long): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        if (currentOrder.isDifferentSupplier(supplierId)) {
            return Result.Failure(
                IllegalArgumentException(
                    "The cart is filled with items from another supplier. " +
                            "currentOrder.supplierId = ${currentOrder.supplierId}," +
                            "new supplier id = $supplierId"
                )
            )
        }
        // A result of zero is stored as null: cutleryCount 1 becomes null, while 3 becomes 2.
        val updatedCutlery = (currentOrder.cutleryCount - 1).takeIf { it > 0 }
        // The price is dropped together with the count, so no cutlery price is left without
        // cutlery.
        val updatedCutleryPrice =
            currentOrder.cutleryPrice?.takeIf { updatedCutlery != null }
        cartRepository.updatePendingOrder(
            currentOrder.copy(
                cutleryAmount = updatedCutlery,
                cutleryPrice = updatedCutleryPrice
            )
        )
        return Result.Success(Unit)
    }
}
