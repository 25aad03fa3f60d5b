package app.ui.base2

import app.order2.ItemsAttributes
import app.ui.base2.OrderDeliveryTimeOptionsViewModel.UiEvent
import ua.obdavo.domain.models.DeliveryTime

/**
 * Runs setDeliveryTimeAndUpdateCart for the view model with the given items and time, as a block
 * for launchBlock.
 */
class SetDeliveryTimeAndUpdateCartCoroutine(
    private val viewModel: OrderDeliveryTimeOptionsViewModel,
    private val filteredItems: List<ItemsAttributes>,
    private val deliveryTime: DeliveryTime,
) {
    suspend fun run() = viewModel.setDeliveryTimeAndUpdateCart(filteredItems, deliveryTime)
}

private suspend fun OrderDeliveryTimeOptionsViewModel.setDeliveryTimeAndUpdateCart(
    filteredItems: List<ItemsAttributes>,
    deliveryTime: DeliveryTime
) {
    uiState.emit(UiEvent.Idle)
    // The cart is replaced with the filtered items before the time is applied.
    updateCartAfterDeliveryTimeChangeUseCase.invoke(filteredItems)
    setupDeliveryTime(deliveryTime)
}
