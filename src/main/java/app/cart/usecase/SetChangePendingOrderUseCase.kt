/*
 * Sets the change-for amount on the pending order, refusing when the cart is filled from another
 * supplier.
 */
package app.cart.usecase

import com.selronix.model.CurrencyAmount
import result.Result
import app.repository.CartRepository

class SetChangePendingOrderUseCase(private val cartRepository: CartRepository) {
  suspend operator fun invoke(supplierId: Long, cutleryAmount: CurrencyAmount): Result<Unit> {
    val currentOrder = cartRepository.getPendingOrder()
    // On a mismatch, a Failure naming both supplier ids is returned and nothing is saved, so the
    // stored order stays as it was.
    if (currentOrder.isDifferentSupplier(supplierId)) {
      return Result.Failure(
          IllegalStateException(
              "The cart is filled with items from another supplier. " +
                  "currentOrder.supplierId = " +
                  currentOrder.supplierId +
                  "," +
                  "new supplier id = " +
                  supplierId))
    }
    // Only the change amount changes; the items and the supplier carry over unchanged.
    val newOrder = currentOrder.copy(changeFor = cutleryAmount)
    // Reached only after the supplier check passes.
    cartRepository.updatePendingOrder(newOrder)
    return Result.Success(Unit)
  }
}
