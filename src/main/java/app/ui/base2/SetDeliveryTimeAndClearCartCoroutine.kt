package app.ui.base2

import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent
import ua.obdavo.domain.models.DeliveryTime

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTimeAndClearCart(deliveryTime: DeliveryTime) {
    uiState.emit(UiEvent.Idle)
    // The cart is emptied before the new time is applied.
    clearCartUseCase.clear()
    setupDeliveryTime(deliveryTime)
}
