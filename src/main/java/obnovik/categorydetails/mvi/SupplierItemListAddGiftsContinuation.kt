package obnovik.categorydetails.mvi

import app.order2.PendingOrder
import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

class SupplierItemListAddGiftsContinuation(
    private val executor: SupplierItemListExecutor,
    private val categoryId: Long,
    private val gifts: List<SupplierItemCo>,
    private val products: List<SupplierItemCo>,
    private val addedItem: PendingOrder
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        // The handler is built once. Later calls reuse the first categoryId, gifts, products and
        // attributes, and pass only the new item.
        if (executor.giftItemsHandler == null) {
            executor.giftItemsHandler = GiftItemsHandler(
                categoryId = categoryId,
                gifts = gifts,
                products = products,
                pendingAttributes = addedItem.attributes,
                addOrIncreasePendingOrderItemUseCase = executor.addOrIncreasePendingOrderItemUseCase,
                decreaseOrDeletePendingOrderItemUseCase = executor.decreaseOrDeletePendingOrderItemUseCase,
                parentScopeFactory = coroutineScope + SupervisorJob()
            )
        }
        return executor.giftItemsHandler?.onPendingOrderChanged(addedItem)
    }
}
