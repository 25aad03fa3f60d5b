/*
 * Watches the pending order stream and emits true when a change between consecutive states looks
 * like a gift was added. Through reduce, each state is compared with the one before it, and
 * nothing else is ever emitted.
 */
package app.cart.usecase

import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import app.state.OrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.reduce

class GiftAddedFlowUseCase (
    private val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
){
    operator fun invoke(): Flow<Boolean> = flow {
        // Compares each pending order state with the previous one
        getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().reduce { old, new ->
            if (old is OrderState.Present && new is OrderState.Present) {
                // Only lines that carry a promotion are compared; if these lists are equal, the
                // change is ignored.
                val oldAttrsWithPromotions = old.order?.attributes.orEmpty().filter { it.itemPromotion != null }
                val newAttrsWithPromotions = new.order?.attributes.orEmpty().filter { it.itemPromotion != null }
                if (oldAttrsWithPromotions != newAttrsWithPromotions) {
                    val oldAttrsMap = oldAttrsWithPromotions.associateBy { it.id!! }
                    // Lines are matched to old ones by id. A line that is new counts as having a
                    // BOGO count of zero before, so a new BOGO line with a count of 1 triggers.
                    if (newAttrsWithPromotions.any { newAttribute ->
                            val oldBogoItemsCount =
                                (oldAttrsMap[newAttribute.id]?.itemPromotion as? BogoItemPromotion)?.bogoItemsCount
                                    ?: 0
                            val isBogoIncreased =
                                ((newAttribute.itemPromotion as? BogoItemPromotion)?.bogoItemsCount ?: 0) >
                                    oldBogoItemsCount
                            val commonAttrs = newAttrsWithPromotions intersect oldAttrsWithPromotions
                            // Lines that are new or changed count as a taken gift when their
                            // GiftItemPromotion has isTaken set.
                            val isGiftTaken = newAttrsWithPromotions.filterNot { it in commonAttrs }.any {
                                (it.itemPromotion as? GiftItemPromotion)?.isTaken ?: false
                            }
                            isBogoIncreased || isGiftTaken
                        }
                    ) emit(true)
                }
            }
            new
        }
    }
}
