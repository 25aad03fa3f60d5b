/*
 * Replaces a cart line with its edited version and saves the pending order. If the edit makes the
 * line match another line by isSameItem, both lines are dropped. One line with their summed amount
 * is then appended at the end.
 */
package app.cart.usecase

import app.repository.CartRepository
import app.order2.ItemsAttributes
import app.ui.extensions2.isSameItem

class EditCartItemUseCase(private val cartRepository: CartRepository) {
    suspend fun editItem(itemAttribute: ItemsAttributes) {
        val oldOrder = cartRepository.getPendingOrder()
        var updatedOrder = oldOrder

        val mutableAttributes = oldOrder.attributes.toMutableList()
        val initialItemId = itemAttribute.id

        val existingItemWithSameCharacteristics = mutableAttributes.find {
            it.isSameItem(itemAttribute) && it.id != initialItemId
        }
        // The edited line is found by its id, so the incoming item must keep the id of the line
        // being edited.
        val indexOfItemThatStaysPresent =
            mutableAttributes.indexOfFirst { it.id == initialItemId }
        when {
            existingItemWithSameCharacteristics == null -> {
                mutableAttributes[indexOfItemThatStaysPresent] = itemAttribute
                updatedOrder = oldOrder.copy(
                    attributes = mutableAttributes,
                )
            }

            else -> {
                mutableAttributes.removeAt(indexOfItemThatStaysPresent)
                // Example: an edited amount of 2 plus a matching line's 3 gives one line of 5,
                // carrying the edited item's id and fields.
                val updatedItem = itemAttribute.copy(
                    amount = itemAttribute.amount + existingItemWithSameCharacteristics.amount,
                )
                mutableAttributes.remove(existingItemWithSameCharacteristics)
                mutableAttributes.add(updatedItem)
                updatedOrder = oldOrder.copy(
                    attributes = mutableAttributes,
                )
            }
        }
        cartRepository.updatePendingOrder(updatedOrder)
    }
}
