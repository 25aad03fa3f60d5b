/*
 * Appends extra items to the existing pending order and saves it back through the cart repository.
 */
package app.cart.usecase

import app.repository.CartRepository
import app.order2.ItemsAttributes

class UpdateCartAfterDeliveryTimeChangeUseCase(
    private val getPendingOrderUseCase: GetPendingOrderUseCase,
    private val cartRepository: CartRepository
) {

    suspend operator fun invoke(items: List<ItemsAttributes>) {
        // An empty list skips both the read and the write.
        if (items.isEmpty()) {
            return
        }

        val pendingOrder = getPendingOrderUseCase()

        // New items go after the existing ones, and duplicates are not merged.
        val attributes = pendingOrder.attributes + items

        cartRepository.updatePendingOrder(
            pendingOrder.copy(
                attributes = attributes
            )
        )
    }
}
