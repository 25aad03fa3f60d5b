/*
 * Changes the delivery address through the home view model after clearing the cart.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import ua.obdavo.domain.models.Address

class UpdateAddressCoroutine(
    val viewModel: HomeScreenViewModel,
    val address: Address,
) {

    suspend operator fun invoke() {
        // The cart is cleared first; if clear throws, updateAddress is never reached.
        viewModel.clearCartUseCase.clear()
        viewModel.updateAddress(address)
    }
}
