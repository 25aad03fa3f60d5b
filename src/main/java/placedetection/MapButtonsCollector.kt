package placedetection

import android.view.View
import app.addresses.AddressesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

/**
 * Runs until the calling coroutine is cancelled; states other than Data leave the buttons
 * unchanged.
 */
suspend fun collectMapButtons(flow: Flow<AddressesState>, fragment: PlaceDetectionFragment) {
    flow.collect(object : FlowCollector<AddressesState> {
        override suspend fun emit(value: AddressesState) {
            if (value is AddressesState.Data) {
                val binding = fragment.binding
                // Skips the update while the fragment has no binding, so a late emission touches
                // no view.
                if (binding != null) {
                    binding.fabMapHome.visibility = if (value.home != null) View.VISIBLE else View.GONE
                    binding.fabMapWork.visibility = if (value.work != null) View.VISIBLE else View.GONE
                    // The favorites button is shown only when there is exactly one favorite
                    binding.fabMapFavorites.visibility = if (value.other.size == 1) View.VISIBLE else View.GONE
                }
            }
        }
    })
}
