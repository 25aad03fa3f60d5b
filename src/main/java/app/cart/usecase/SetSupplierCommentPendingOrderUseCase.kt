/*
 * Stores a free-text comment for the supplier on the pending cart order. The call is rejected with
 * a Failure when the order belongs to another supplier.
 */
package app.cart.usecase

import result.Result
import app.repository.CartRepository

class SetSupplierCommentPendingOrderUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(
        supplierId: Long,
        comment: String?,
    ): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        if (currentOrder.isDifferentSupplier(supplierId)) {
            return Result.Failure(IllegalStateException(
                "The cart is filled with items from another supplier. " +
                    "currentOrder.supplierId = ${currentOrder.supplierId}," +
                    "new supplier id = $supplierId"
            ))
        }
        // An empty comment is stored as null, the same as passing null, so clearing the text
        // removes it. A string of only spaces is not empty and is kept.
        cartRepository.updatePendingOrder(
            currentOrder.copy(
                commentForSupplier = comment?.takeUnless { it.isEmpty() },
            ),
        )
        return Result.Success(Unit)
    }
}
