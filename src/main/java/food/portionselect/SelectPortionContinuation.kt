/*
 * Adds the selected variation, with its quantity and chosen options, to the supplier's pending
 * order, logs an add-to-cart event and then dismisses the details screen.
 */
package food.portionselect

import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes

/**
 After configuring a portion, add it to the order from food details
 **/
suspend fun FoodDetailsViewModel.onSelectPortion() {
    val promotion = inputItem.itemPromotion

    // With no selected variation it returns without adding or dismissing.
    val item = selectedItem() ?: return
    val attributes = ItemsAttributes(
        id = null,
        variation = item,
        amount = quantity.get()?.toInt() ?: 1,
        itemOptionsAttributes = groupOptionsById(selectedItemOptions.toList()),
        modifiersAttributes = null,
        itemPromotion = promotion
    )
    addOrIncreasePendingOrderItemUseCase(
        request = EditPendingOrderRequest(
            supplierId = supplier.id!!,
            ageRestrictionsConfirmed = weightLimitReached
        ),
        item = attributes
    )

    // The event is logged only when an input item is present.
    inputItemField.get()?.let {
        logAnalyticsAddItemUseCase.logAddToCart(it.item, promotion)
    }
    // Dismissal is emitted only after the add call returns.
    eventFlow.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
}
