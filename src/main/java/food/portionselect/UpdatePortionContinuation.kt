package food.portionselect


/**
 After configuring a portion, modify its attributes according to user's option like quantity and modifiers
 **/
suspend fun FoodDetailsViewModel.onUpdatePortion(attributesId: Long) {
    // Reloads the pending order so the edit applies to its latest state.
    foodDetails = getPendingOrderUseCase.getPendingOrder()
    // If the entry is no longer in the order, the screen closes without editing.
    val itemAttributes = foodDetails?.attributes?.firstOrNull { it.id == attributesId } ?: run {
        eventFlow.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
        return
    }

    val modifiers = groupOptionsById(selectedItemOptions.toList())
    // Only amount and modifiers change; notes and promotion keep their stored values.
    val updatedAttributes = itemAttributes.copy(
        amount = quantity.get()?.toInt() ?: 1,
        itemOptionsAttributes = modifiers
    )
    editCartItemUseCase.editItem(updatedAttributes)
    eventFlow.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
}
