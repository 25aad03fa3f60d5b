/*
 * Removes one unit of a cart item from the pending order, or the whole line once its last unit
 * goes, then saves the order through the repository. A cart from another supplier, or an item that
 * is not found, gives a Result.Failure, and nothing is saved in that case.
 */
package app.cart.usecase

import app.repository.CartRepository
import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import result.Result
import app.ui.extensions2.isSameItem

class DecreaseOrDeletePendingOrderItemUseCase(private val cartRepository: CartRepository) {
    suspend fun decreaseOrDeleteItem(
        newSupplierId: Long,
        itemAttribute: ItemsAttributes,
    ): Result<Unit> {
        val currentOrder = cartRepository.getPendingOrder()
        if (currentOrder.isDifferentSupplier(newSupplierId)) {
            return Result.Failure(
                IllegalArgumentException(
                    "The cart is filled with items from another supplier. " +
                        "currentOrder.supplierId = ${currentOrder.supplierId}," +
                        "new supplier id = $newSupplierId"
                )
            )
        }

        // The request is cut to one unit, and any BOGO promotion on it to a count of one, so each
        // call removes exactly one unit whatever amount the caller passed.
        val itemToDecrease = itemAttribute.copy(
            amount = 1,
            itemPromotion = when (val promo = itemAttribute.itemPromotion) {
                is BogoItemPromotion -> promo.copy(bogoItemsCount = 1)
                else -> promo
            }
        )

        val mutableAttributes = currentOrder.attributes.toMutableList()

        // A stored line matches on an equal id or on isSameItem, and the first match is used.
        val storedItemIndex = mutableAttributes.indexOfFirst {
            it.id == itemToDecrease.id || it.isSameItem(itemToDecrease)
        }
        if (storedItemIndex == -1) {
            return Result.Failure(IllegalArgumentException("The item is not in the cart."))
        }
        val storedItem = mutableAttributes[storedItemIndex]
        // Example: a stored amount of 3 minus 1 gives 2, so the line stays; a stored amount of 1
        // gives 0, so the line is removed.
        val updatedAmount = storedItem.amount - itemToDecrease.amount
        if (updatedAmount > 0) {
            val storedItemPromo = storedItem.itemPromotion
            val newItemToDecreasePromo = itemToDecrease.itemPromotion
            val newItemPromo = when {
                storedItemPromo is BogoItemPromotion && newItemToDecreasePromo is BogoItemPromotion -> {
                    val storedItemBogoItemsCount = storedItemPromo.bogoItemsCount.let {
                        // The BOGO count drops only when it is larger than the amount left. With 3
                        // stored, 3 BOGO items and 2 left, it becomes 2. With 1 BOGO item, it
                        // stays 1.
                        if (it > updatedAmount) {
                            (it - newItemToDecreasePromo.bogoItemsCount).coerceAtLeast(0)
                        } else {
                            it
                        }
                    }
                    BogoItemPromotion(
                        id = newItemToDecreasePromo.id,
                        bogoItemsCount = storedItemBogoItemsCount,
                    )
                }

                else -> {
                    // If the stored line has no BOGO promotion but the request has one, the line
                    // gets a BOGO promotion with a count of zero.
                    when (newItemToDecreasePromo) {
                        is BogoItemPromotion -> BogoItemPromotion(newItemToDecreasePromo.id, 0)
                        else -> newItemToDecreasePromo
                    }
                }
            }

            mutableAttributes[storedItemIndex] = storedItem.copy(
                amount = updatedAmount,
                itemPromotion = newItemPromo,
            )
        } else {
            mutableAttributes.removeAt(storedItemIndex)
        }

        val updatedPendingOrder = when {
            // An emptied cart also drops its comment for the supplier.
            mutableAttributes.isEmpty() -> {
                currentOrder.copy(
                    attributes = emptyList(),
                    commentForSupplier = null,
                )
            }

            else -> {
                currentOrder.copy(
                    attributes = mutableAttributes,
                )
            }
        }
        cartRepository.updatePendingOrder(updatedPendingOrder)
        return Result.Success(Unit)
    }
}
