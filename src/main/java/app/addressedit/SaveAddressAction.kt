/*
 * A no-argument action that saves its fixed address through the fragment's saveAddress, passing
 * true as the last argument.
 */
package app.addressedit

import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment
import ua.obdavo.domain.models.Address

internal class SaveAddressAction(
    private val fragment: AddressEditFragment,
    private val address: Address
) : () -> Unit {
    override fun invoke() {
        fragment.saveAddress(fragment.requireBinding, address, true)
    }
}
