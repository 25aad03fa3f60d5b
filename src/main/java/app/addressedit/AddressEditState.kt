/*
 * Screen states: Loading, Editing holding the current address, and Saved after success.
 */
package app.addressedit

import ua.obdavo.domain.models.Address

sealed class AddressEditState {
    object Loading : AddressEditState()

    data class Editing(val address: Address) : AddressEditState()

    object Saved : AddressEditState()
}
