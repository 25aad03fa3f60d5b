/*
 * Selects the first address in the saved addresses' other list when the saved-address state holds
 * data.
 */
package placedetection

import app.addresses.AddressesState
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class AcceptCurrentAddressLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        when (val state = fragment.viewModel.savedAddresses.value) {
            is AddressesState.Data -> {
                // An empty list makes no selection.
                state.other.firstOrNull()?.let { fragment.viewModel.selectAddress(it) }
            }
            else -> Unit
        }
    }
}
