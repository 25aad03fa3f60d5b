package food.portionselect

import cf.q0

/**
 After configuring a portion, modify its attributes according to user's option like quantity and modifiers
 **/
suspend fun FoodDetailsViewModel.onUpdatePortion(attributesId: Long) {
    // Reloads the pending order so the edit applies to its latest state.
    foodDetails = getPendingOrderUseCase.repository.getPendingOrder()
    // If the entry is no longer in the order, the screen closes without editing.
    val itemAttributes = foodDetails?.attributes?.firstOrNull { it.id == attributesId } ?: run {
        events.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
        return
    }

    val modifiers = groupOptionsById(selectedItemOptions.q0())
    // Only amount and modifiers change; notes and promotion keep their stored values.
    val updatedAttributes = itemAttributes.copy(
        amount = quantity.value?.toInt() ?: 1,
        modifierIds = modifiers
    )
    editCartItemUseCase(updatedAttributes)
    events.emit(FoodDetailsViewModel.ViewEvent.Dismissed)
}
