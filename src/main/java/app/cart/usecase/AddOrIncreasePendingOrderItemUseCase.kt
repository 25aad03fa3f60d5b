/*
 * Puts one unit of a cart item into the pending order, but only when isDifferentSupplier does not
 * report that the stored order belongs to another supplier than the request's supplierId. The item
 * is normalized (amount 1, BOGO counter raised), applied to the order via withRequest and then
 * withItem, and written back through the repository. runCatching turns any thrown exception into a
 * failed Result.
 */
package app.cart.usecase

import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.repository.CartRepository
import app.ui2.withRequest

class AddOrIncreasePendingOrderItemUseCase(
    private val cartRepository: CartRepository,
) {
    suspend operator fun invoke(
        request: EditPendingOrderRequest,
        item: ItemsAttributes
    ): Result<Unit> = runCatching {
        val supplierId = request.supplierId
        val pendingOrder = cartRepository.getPendingOrder()
        // A failed check throws IllegalStateException, which runCatching returns as Result.failure
        // instead of propagating.
        check(!pendingOrder.isDifferentSupplier(supplierId)) {
            "The cart is filled with items from another supplier. " +
                    "currentOrder.supplierId = ${pendingOrder.supplierId}," +
                    "new supplier id = $supplierId"
        }

        // A BOGO item gets its counter bumped; the item is always added as a single unit
        val itemToAdd = with(item) {
            if (itemPromotion is BogoItemPromotion) {
                // For example, bogoItemsCount 2 becomes 3, and an incoming amount of 5 is still
                // reduced to 1.
                copy(
                    itemPromotion = itemPromotion.copy(
                        bogoItemsCount = itemPromotion.bogoItemsCount + 1
                    )
                )
            } else
                this
        }.copy(amount = 1)

        // withRequest is applied before withItem.
        val updatedPendingOrder = pendingOrder
            .withRequest(request)
            .withItem(itemToAdd)

        cartRepository.updatePendingOrder(updatedPendingOrder)
    }

    /**
     * Named alias that simply delegates to invoke.
     */
    suspend fun addOrIncreasePendingOrderItem(request: EditPendingOrderRequest, item: ItemsAttributes): Result<Unit> =
        invoke(request, item)
}
