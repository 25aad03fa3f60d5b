package food.portionselect

import cf.q0
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes

/**
 After configuring a portion, add it to the order from food details
 **/
suspend fun FoodDetailsViewModel.onSelectPortion() {
    val promotion = inputItem.itemPromotion

    // If no item is selected, nothing is added and the screen stays open.
    val item = selectedItem() ?: return
    val attributes = ItemsAttributes(
        id = null,
        item = item,
        amount = quantity.value?.toInt() ?: 1,
        modifierIds = groupOptionsById(selectedItemOptions.q0()),
        notes = null,
        promotion = promotion
    )
    // The supplier id must be set; this throws before anything is logged or dismissed.
    addOrIncreasePendingOrderItemUseCase(
        request = EditPendingOrderRequest(
            supplierId = supplier.id!!,
            isWeightLimitReached = isWeightLimitReached
        ),
        itemsAttributes = attributes
    )

    // Logging runs only after the add finishes, and only when an input item field is set.
    inputItemField.value?.let {
        logAddItemUseCase(it.item, promotion)
    }
    events.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
}
