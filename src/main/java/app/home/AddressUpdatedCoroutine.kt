/*
 * Sends a new address to the home view model, passing the cart's supplier along only when the cart
 * holds items.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import ua.obdavo.domain.models.Address

internal class AddressUpdatedCoroutine(
    private val viewModel: HomeScreenViewModel,
    private val address: Address,
) {

    suspend fun run(): Unit {
        val supplierId: Long = viewModel.cartState.value.supplierId
        // A null summary counts as empty.
        if (viewModel.cartState.value.cartSummaryUI?.hasItems() == true) {
            viewModel.updateAddressWithSupplier(supplierId, address)
        } else {
            viewModel.updateAddress(address)
        }
    }
}
