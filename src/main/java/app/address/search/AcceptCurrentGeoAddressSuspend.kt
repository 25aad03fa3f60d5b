/*
 * Records the given address as recent off the main thread, then selects the address that the save
 * block returns.
 */
package app.address.search

import address.search.state.AddressListState
import address2.SaveRecentAddressBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.Address

internal suspend fun SearchPlacesViewModel.acceptCurrentGeoAddressSuspend(internalAddress: Address) {
    val address = withContext(Dispatchers.IO) {
        SaveRecentAddressBlock(saveRecentAddressUseCase, internalAddress)()
    }
    reduceState(AddressListState.Selected(address))
}
