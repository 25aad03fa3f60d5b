/*
 * Selects the saved home address through the fragment's view model when the saved-address state
 * holds data.
 */
package placedetection

import app.addresses.AddressesState
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class AcceptDetectedAddressLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        when (val state = fragment.viewModel.savedAddresses.value) {
            is AddressesState.Data -> {
                // A null home address makes no selection.
                state.home?.let { fragment.viewModel.selectAddress(it) }
            }
            else -> Unit
        }
    }
}
