/*
 * Adds one to a cart item's buy-one-get-one count and saves the changed pending order.
 */
package app.cart.usecase

import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import result.Result
import app.repository.CartRepository

class IncreaseBogoItemUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(item: ItemsAttributes): Result<Unit> {
        val pendingOrder = cartRepository.getPendingOrder()
        // Items without a BOGO promotion fail and nothing is saved.
        val bogoItemPromotion = item.itemPromotion as? BogoItemPromotion
            ?: return Result.Failure(
                PromotionNotProvidedException(item, PromotionNotProvidedException.PROMOTION_TYPE_BUY_ONE_GET_ONE)
            )
        // The new count comes from the promotion on the passed item, not the stored one. A passed
        // count of 2 writes 3 to every stored item with the same id. If no id matches, the order
        // is saved unchanged and Success is still returned.
        val newBogoPromotion = bogoItemPromotion.copy(
            bogoItemsCount = bogoItemPromotion.bogoItemsCount + 1,
        )
        val newItems = pendingOrder.attributes.map { existingItem ->
            if (existingItem.id == item.id) {
                existingItem.copy(
                    itemPromotion = newBogoPromotion,
                )
            } else {
                existingItem
            }
        }
        val newPendingOrder = pendingOrder.copy(attributes = newItems)
        cartRepository.updatePendingOrder(newPendingOrder)
        return Result.Success(Unit)
    }
}
