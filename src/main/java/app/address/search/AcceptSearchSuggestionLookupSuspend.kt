/*
 * Resolves a chosen autocomplete suggestion into full place details and then either confirms the
 * resulting address or shows the lookup failure as an error state.
 */
package app.address.search

import address.search.state.AddressListState
import geocoding.GeocodingAutocompleteItem
import result.Result

internal suspend fun SearchPlacesViewModel.acceptSearchSuggestionLookupSuspend(item: GeocodingAutocompleteItem) {
    // This is the device position, or the fixed fallback position when no location state is
    // available.
    val latLng = getCurrentLocation()
    val addressDetails = geocodingUseCase.getLocationInfo(
        placeId = item.placeId,
        latitude = latLng.latitude,
        longitude = latLng.longitude
    )

    when (addressDetails) {
        is Result.Success -> {
            addressDetails.data
                .toAddress()
                .let { address ->
                    launchBlock {
                        reduceState(
                            AddressListState.Confirmed(address)
                        )
                    }
                }
        }
        is Result.Failure -> {
            reduceState(AddressListState.Failed(addressDetails.throwable))
        }
    }
}
