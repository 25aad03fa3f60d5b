/*
 * Restores a saved cart selection onto the view model. It reads the pending order, finds the
 * attribute whose id matches optionId, then renders the variations and item options and preselects
 * them. Restored options are merged into the set, and their prices are added to the running total.
 */
package food.portionselect

import kotlin.math.max

internal class LoadDetailsCoroutine(
    private val viewModel: FoodDetailsViewModel,
    private val optionId: Long?,
) {
    suspend fun run() {
        viewModel.apply {
            val pendingOrder = getPendingOrderUseCase.getPendingOrder()
            weightLimitReached = pendingOrder.ageRestrictionsConfirmed

            val selectedAttributes = pendingOrder.attributes.find { it.id == optionId }

            val item = inputItem
            val variations = item.item.variations
            val itemPromotion = item.itemPromotion
            optionsAdapter.renderOptions(variations, itemPromotion)

            val selectedVariationId = selectedAttributes?.variation?.id
            optionsAdapter.index = if (variations.isNullOrEmpty() || selectedVariationId == null) {
                0
            } else {
                // indexOfFirst returns −1 when the saved variation is gone, and max clamps this to
                // the first entry.
                max(0, variations.indexOfFirst { it.id == selectedVariationId })
            }

            if (selectedAttributes != null) {
                quantity.set(selectedAttributes.amount.toString())
            }

            val selectedItemOptions = selectedAttributes?.itemOptionsAttributes?.map { it.itemOption }

            val item2 = inputItem
            val itemPromotion2 = item2.itemPromotion
            itemOptionsAdapter.renderOptions(item2.itemOptions, itemPromotion2, selectedItemOptions)

            selectedItemOptions?.let {
                this.selectedItemOptions.addAll(it)
            }

            // This sums the whole set, so any options already selected before this call are added
            // to totalAmount as well.
            val selectedItemOptionsPrice = this.selectedItemOptions.map { it.price }
            if (selectedItemOptionsPrice.isNotEmpty()) {
                updateTotal(totalAmount.add(selectedItemOptionsPrice.reduce { acc, price -> acc.add(price) }))
            }
        }
    }
}
