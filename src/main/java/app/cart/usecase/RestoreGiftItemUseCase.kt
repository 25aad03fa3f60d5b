/*
 * Restores a gift promotion on a cart item by rewriting the pending order and saving it back.
 */
package app.cart.usecase

import result.Result
import app.promotion.GiftItemPromotion
import app.order2.ItemsAttributes
import app.repository.CartRepository

class RestoreGiftItemUseCase(private val cartRepository: CartRepository) {
  suspend operator fun invoke(item: ItemsAttributes): Result<Unit> {
    val order = cartRepository.getPendingOrder()
    // An item without a GiftItemPromotion fails before any change, leaving the stored order
    // untouched.
    val promotion =
        item.itemPromotion as? GiftItemPromotion
            ?: return Result.Failure(PromotionNotProvidedException(item, PromotionNotProvidedException.PROMOTION_TYPE_FREE_GIFT))
    val updatedAttrs =
        order.attributes.map {
          if (it.id == item.id) {
            // Every line with this id is rebuilt from the passed item's promotion id, with true as
            // the second argument.
            it.copy(itemPromotion = GiftItemPromotion(promotion.id, true))
          } else {
            it
          }
        }
    val updatedOrder = order.copy(attributes = updatedAttrs)
    cartRepository.updatePendingOrder(updatedOrder)
    return Result.Success(Unit)
  }
}
