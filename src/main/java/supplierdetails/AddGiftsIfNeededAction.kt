package supplierdetails

import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus
import app.order2.PendingOrder

class AddGiftsIfNeededAction(
    private val executor: CyraNorDetailsExecutor,
    val orderId: Long,
    val gifts: List<Gift>,
    val availableGifts: List<Gift>,
    private val pendingOrder: PendingOrder,
) : (CoroutineScope) -> Unit {

    override fun invoke(scope: CoroutineScope) {
        // Handler is built once per executor; later calls reuse it with the first orderId and gift
        // lists and only push the new pending order. Its scope carries a SupervisorJob, so one
        // failing child does not cancel the others.
        if (executor.stateStore == null) {
            executor.stateStore = GiftItemsHandler(
                orderId = orderId,
                gifts = gifts,
                availableGifts = availableGifts,
                attributes = pendingOrder.attributes,
                addOrIncreasePendingOrderItemUseCase = executor.addOrIncreasePendingOrderItemUseCase,
                decreaseOrDeletePendingOrderItemUseCase = executor.decreaseOrDeletePendingOrderItemUseCase,
                scope + SupervisorJob()
            )
        }
        // Runs on every call, including the one that created the handler.
        executor.stateStore?.onPendingOrderChanged(pendingOrder)
    }
}
