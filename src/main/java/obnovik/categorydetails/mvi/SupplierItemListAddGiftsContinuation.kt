/*
 * Lazily builds a gift handler on the shared executor from one supplier's promotions and menu
 * items, then hands it the newly added pending-order item.
 */
package obnovik.categorydetails.mvi

import app.order2.PendingOrder
import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import app.menu.MenuItem2
import app.promotion.Promotion

class SupplierItemListAddGiftsContinuation(
    private val executor: SupplierItemListExecutor,
    private val categoryId: Long,
    private val gifts: List<Promotion>,
    private val products: List<MenuItem2>,
    private val addedItem: PendingOrder
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        // The handler is created only once per executor, so later calls reuse the first supplier
        // id, gifts, products and attributes even when different ones are passed in.
        if (executor.giftItemsHandler == null) {
            executor.giftItemsHandler = GiftItemsHandler(
                supplierId = categoryId,
                supplierPromotions = gifts,
                supplierMenuItems = products,
                currentCartItemsAttributes = addedItem.attributes,
                addOrIncreasePendingOrderItemUseCase = executor.addOrIncreasePendingOrderItemUseCase,
                decreaseOrDeletePendingOrderItemUseCase = executor.decreaseOrDeletePendingOrderItemUseCase,
                coroutineScope = coroutineScope + SupervisorJob()
            )
        }
        return executor.giftItemsHandler?.onPendingOrderChanged(addedItem)
    }
}
