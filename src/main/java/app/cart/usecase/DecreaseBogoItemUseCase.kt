/*
 * Lowers by one the buy-one-get-one count on a single cart item, then writes the changed pending
 * order back to the repository.
 */
package app.cart.usecase

import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import result.Result
import app.repository.CartRepository
import kotlin.math.min

class DecreaseBogoItemUseCase(
    private val cartRepository: CartRepository
) {

    suspend fun decreaseBogoItem(item: ItemsAttributes): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        // Items without a BOGO promotion are returned as a Failure before anything is written.
        val promotion = item.itemPromotion as? BogoItemPromotion
            ?: return Result.Failure(PromotionNotProvidedException(item, PromotionNotProvidedException.PROMOTION_TYPE_BUY_ONE_GET_ONE))
        // The count is capped at the item amount before it is decremented: bogoItemsCount 3 with
        // amount 2 gives 1.
        val updatedPromo = promotion.copy(
            bogoItemsCount = (
                    min(
                        promotion.bogoItemsCount,
                        item.amount
                    ) - 1
                    )
        )
        cartRepository.updatePendingOrder(
            currentOrder.copy(attributes = currentOrder.attributes.map {
                // Only the entry with the matching id gets the new promotion; every other entry
                // stays as it is.
                if (it.id == item.id) {
                    it.copy(itemPromotion = updatedPromo)
                } else {
                    it
                }
            })
        )
        return Result.Success(Unit)
    }
}
