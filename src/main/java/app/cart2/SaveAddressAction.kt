/*
 * When invoked, saves the address through the fragment's view model, then clears the cart in the
 * same launched coroutine.
 */
package app.cart2

import ua.obdavo.app.ui.cart.CartFragment
import ua.obdavo.domain.models.Address

public class SaveAddressAction(
    private val fragment: CartFragment,
    private val address: Address,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.launch {
            viewModel.saveNewAddress(address)
            viewModel.clearCartUseCase.clear()
        }
    }
}
