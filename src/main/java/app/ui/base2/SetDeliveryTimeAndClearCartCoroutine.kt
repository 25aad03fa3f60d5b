package app.ui.base2

import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent
import ua.obdavo.domain.models.DeliveryTime

/**
 * Runs setDeliveryTimeAndClearCart for the view model with the given time, as a block for
 * launchBlock.
 */
class SetDeliveryTimeAndClearCartCoroutine(
    private val viewModel: OrderDeliveryTimeOptionsViewModel,
    private val deliveryTime: DeliveryTime,
) {
    suspend fun run() = viewModel.setDeliveryTimeAndClearCart(deliveryTime)
}

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTimeAndClearCart(deliveryTime: DeliveryTime) {
    uiState.emit(UiEvent.Idle)
    // The cart is emptied before the new time is applied.
    clearCartUseCase.clear()
    setupDeliveryTime(deliveryTime)
}
