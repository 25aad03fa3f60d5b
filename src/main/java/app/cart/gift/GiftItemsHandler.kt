package app.cart.gift

import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase
import app.menu.MenuItem2
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.order2.PendingOrder
import app.promotion.FreeItemSupplierPromotion
import app.promotion.GiftItemPromotion
import app.promotion.Promotion
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Adds or removes the free gift of the supplier's first FreeItemSupplierPromotion as the order
 * total crosses its minimum price.
 */
class GiftItemsHandler(
        private val supplierId: Long,
        private val supplierPromotions: List<Promotion>,
        private val supplierMenuItems: List<MenuItem2>,
        currentCartItemsAttributes: List<ItemsAttributes>,
        private val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
        private val decreaseOrDeletePendingOrderItemUseCase: DecreaseOrDeletePendingOrderItemUseCase,
        private val coroutineScope: CoroutineScope,
) {
    /**
     * Negated promotion item ids of gift lines this handler treats as being in the cart.
     */
    var giftItemIds: MutableList<Long> = ArrayList()

    /**
     * The gift add launched last. While it has not finished, its id is not yet tracked.
     */
    private var giftAdd: Job? = null
    
    init {
        // Gift lines use the negated menu item id. For example, item 42 becomes -42, which keeps
        // them apart from the paid line of item 42.
        val giftPromotionItemIds = supplierPromotions
                .mapNotNull { promotion ->
                    if (promotion is FreeItemSupplierPromotion) {
                        -promotion.itemId
                    } else {
                        null
                    }
                }
        // Seeds tracking with gift lines already in the cart when the handler is created.
        currentCartItemsAttributes
                .filter { it.id in giftPromotionItemIds }
                .mapNotNullTo(giftItemIds) { it.id }
    }
    
    fun onPendingOrderChanged(pendingOrder: PendingOrder) {
        // Forgets gifts whose lines are no longer in the order.
        giftItemIds.removeAll(UnmatchedItemIdPredicate(pendingOrder.attributes))
        
        // Only the first free-item promotion counts. Without one, nothing changes.
        val promotion = supplierPromotions.find {
            it is FreeItemSupplierPromotion
        } as? FreeItemSupplierPromotion ?: return
        
        // Cutlery counts toward the threshold, and null counts as zero in the order currency. An
        // equal total qualifies.
        if ((pendingOrder.total + (pendingOrder.cutleryTotal ?: CurrencyAmount.zero(
                        pendingOrder.total.currency
                )))
                >= promotion.minOrderPrice
        ) { // a gift should be added
            // Already tracked, or its add still running, so no second gift is added.
            if (-promotion.itemId in giftItemIds || giftAdd?.isActive == true) {
                return
            }
            
            val menuItem: MenuItem2 = supplierMenuItems.find {
                it.item.id == promotion.itemId
            } ?: return
            
            // A missing variation leaves freeItemAttributes null, so nothing is added.
            val giftItemVariation = menuItem.item.variations?.find {
                it.id == promotion.variationId
            }
            
            // The gift is one unit of the promotion's variation at zero price, marked taken.
            val freeItemAttributes = giftItemVariation?.copy(
                    price = CurrencyAmount.zero(
                            currency = giftItemVariation.price.currency
                    ),
            )?.let { modifier ->
                ItemsAttributes(
                        id = -promotion.itemId,
                        modifier,
                        1,
                        null,
                        null,
                        itemPromotion = GiftItemPromotion(
                                id = promotion.id,
                                isTaken = true,
                        ),
                )
            }
            
            if (freeItemAttributes == null) {
                return
            }
            
            // The id is recorded only after the add returns; if the add throws, it stays
            // untracked. Until then the running add keeps a second one from starting.
            giftAdd = coroutineScope.launch {
                addOrIncreasePendingOrderItemUseCase.addOrIncreasePendingOrderItem(
                        EditPendingOrderRequest(supplierId),
                        freeItemAttributes,
                )
                giftItemIds.add(-promotion.itemId)
            }
        } else { // a gift should be removed
            // Only gifts this handler tracks are removed.
            if (-promotion.itemId !in giftItemIds) {
                return
            }
            
            val giftItem = pendingOrder.attributes.find {
                it.id == -promotion.itemId
            }
            
            if (giftItem == null) {
                return
            }
            
            // The id is dropped only after the removal returns.
            coroutineScope.launch {
                decreaseOrDeletePendingOrderItemUseCase.decreaseOrDeleteItem(supplierId, giftItem)
                giftItemIds.remove(-promotion.itemId)
            }
        }
    }
}
