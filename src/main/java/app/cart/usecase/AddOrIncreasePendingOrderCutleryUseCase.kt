/*
 * Adds one cutlery set to the pending cart order. It loads the pending order and returns a
 * Failure, leaving the order untouched, when isDifferentSupplier reports another supplier.
 * Otherwise it writes the incremented count and the given price back through the repository.
 */
package app.cart.usecase

import app.repository.CartRepository
import com.selronix.model.CurrencyAmount
import result.Result

class AddOrIncreasePendingOrderCutleryUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(
        supplierId: Long,
        amount: CurrencyAmount,
    ): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        if (currentOrder.isDifferentSupplier(supplierId)) {
            return Result.Failure(IllegalStateException(
                "The cart is filled with items from another supplier. " +
                    "currentOrder.supplierId = ${currentOrder.supplierId}," +
                    "new supplier id = $supplierId"
            ))
        }
        // For example, an order holding 2 sets becomes 3, and 0 becomes 1; the count goes into
        // cutleryAmount, and the passed price replaces any earlier cutleryPrice.
        val newCutleryCount = currentOrder.cutleryCount + 1
        // amount is the price of one cutlery set; the order's cutlery total is count times price.
        cartRepository.updatePendingOrder(
            currentOrder.copy(
                cutleryAmount = newCutleryCount,
                cutleryPrice = amount,
            ),
        )
        return Result.Success(Unit)
    }
}
