/*
 * Invoked with a coroutine scope, it keeps a single gift handler on the executor and passes it the
 * current pending order.
 */
package supplierdetails

import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import app.order2.PendingOrder
import app.menu.MenuItem2
import app.promotion.Promotion

internal class AddGiftsIfNeededAction(
    private val executor: CyraNorDetailsExecutor,
    val orderId: Long,
    val gifts: List<Promotion>,
    val availableGifts: List<MenuItem2>,
    private val pendingOrder: PendingOrder,
) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        // The handler is built only on the first call; later calls reuse it, so their gifts, menu
        // items and attributes are not applied.
        if (executor.pendingChild == null) {
            // The handler's coroutines get a SupervisorJob, so one failing child does not cancel
            // the others.
            executor.pendingChild = GiftItemsHandler(
                supplierId = orderId,
                supplierPromotions = gifts,
                supplierMenuItems = availableGifts,
                currentCartItemsAttributes = pendingOrder.attributes,
                addOrIncreasePendingOrderItemUseCase = executor.addOrIncreasePendingOrderItemUseCase,
                decreaseOrDeletePendingOrderItemUseCase = executor.decreaseOrDeletePendingOrderItemUseCase,
                coroutineScope = scope + SupervisorJob()
            )
        }
        executor.pendingChild?.onPendingOrderChanged(pendingOrder)
    }
}
