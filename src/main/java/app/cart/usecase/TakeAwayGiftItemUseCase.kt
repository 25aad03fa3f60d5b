/*
 * Replaces the GiftItemPromotion on matching items of the pending order with a new one that keeps
 * the id and passes false, then saves the order. An item without a gift promotion yields a failed
 * Result and nothing is written.
 */
package app.cart.usecase

import app.order2.ItemsAttributes
import app.promotion.GiftItemPromotion
import app.repository.CartRepository

class TakeAwayGiftItemUseCase(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(cartItem: ItemsAttributes): Result<Unit> {
        val order = cartRepository.getPendingOrder()
        // Repository exceptions here are not wrapped, since there is no runCatching.
        val takeAwayPromotion = cartItem.itemPromotion as? GiftItemPromotion
            ?: return Result.failure(
                PromotionNotProvidedException(cartItem, PromotionNotProvidedException.PROMOTION_TYPE_FREE_GIFT)
            )
        val newItemPromotion = GiftItemPromotion(takeAwayPromotion.id, false)
        // Every attribute with the same id changes; if none match, the order is saved unchanged.
        val newAttributes = order.attributes.map {
            if (it.id == cartItem.id) it.copy(itemPromotion = newItemPromotion) else it
        }
        val updatedOrder = order.copy(attributes = newAttributes)
        cartRepository.updatePendingOrder(updatedOrder)
        return Result.success(Unit)
    }
}
