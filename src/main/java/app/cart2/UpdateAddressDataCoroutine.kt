/*
 * Saves the address to the repository, then reduces AddressChanged with it, without suspending.
 */
package app.cart2

import ua.obdavo.domain.models.Address

class UpdateAddressDataCoroutine(
    private val viewModel: CartViewModel,
    private val address: Address
) {
    fun run() {
        viewModel.addressRepository.updateAddress(address)
        viewModel.reduceState(CartState.AddressChanged(address))
    }
}
