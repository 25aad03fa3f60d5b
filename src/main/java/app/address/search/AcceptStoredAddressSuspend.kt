/*
 * Shows a stored address as selected, with no saving or lookup.
 */
package app.address.search

import address.search.state.AddressListState
import ua.obdavo.domain.models.Address

internal fun SearchPlacesViewModel.acceptStoredAddressSuspend(address: Address) {
    reduceState(AddressListState.Selected(address))
}
