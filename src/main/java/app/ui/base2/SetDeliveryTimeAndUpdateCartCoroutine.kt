package app.ui.base2

import app.cart.item.CartItem
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent
import ua.obdavo.domain.models.DeliveryTime

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTimeAndUpdateCart(
    filteredItems: List<CartItem>,
    deliveryTime: DeliveryTime
) {
    uiState.emit(UiEvent.Idle)
    // The cart is replaced with the filtered items before the time is applied.
    updateCartAfterDeliveryTimeChangeUseCase.invoke(filteredItems)
    setupDeliveryTime(deliveryTime)
}
