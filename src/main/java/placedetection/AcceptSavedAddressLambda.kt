/*
 * Selects the saved work address through the fragment's view model when the saved-address state
 * holds data.
 */
package placedetection

import app.addresses.AddressesState
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class AcceptSavedAddressLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        when (val state = fragment.viewModel.savedAddresses.value) {
            is AddressesState.Data -> {
                // A null work address makes no selection.
                state.work?.let { fragment.viewModel.selectAddress(it) }
            }
            else -> Unit
        }
    }
}
