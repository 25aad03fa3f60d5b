/*
 * Outcomes of the supplier check: SaveAddress carries the address, AddressIsFar carries the
 * supplier and the address.
 */
package app.addressedit

import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier

sealed class AddressEditEvent {
    data class AddressIsFar(
        val supplier: Supplier,
        val address: Address
    ) : AddressEditEvent()

    data class SaveAddress(val address: Address) : AddressEditEvent()
}
