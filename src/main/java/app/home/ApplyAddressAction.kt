/*
 * When invoked, launches a block in the home view model that updates its address to the stored
 * one.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import ua.obdavo.domain.models.Address

class ApplyAddressAction(
    val fragment: HomeScreenFragment,
    val address: Address,
) : () -> Unit {
    override operator fun invoke() {
        with(fragment.homeViewModel) {
            launchBlock {
                updateAddress(address)
            }
        }
    }
}
