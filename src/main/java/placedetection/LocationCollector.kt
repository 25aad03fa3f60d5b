/*
 * Reacts to location states. A known location moves the camera unless an address is already set.
 * An unavailable location asks for fine-location permission if it is missing, and an idle state
 * triggers a location settings check.
 */
package placedetection

import app.state.LocationState
import app.ui2.hasPermission
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

suspend fun collectLocation(flow: Flow<LocationState>, fragment: PlaceDetectionFragment) {
    flow.collect(object : FlowCollector<LocationState> {
        override suspend fun emit(value: LocationState) {
            val state = value
            if (state is LocationState.Location) {
                val latLng = LatLng(state.latitude, state.longitude)
                val invoke = fragment.viewModel.contentState.value
                // An address that is already set keeps the camera where it is, so a later location
                // fix does not move the map away from it.
                if (invoke !is PlaceDetectionState.SetAddress) {
                    fragment.showLoading()
                    val zoom: Float
                    // The fallback default point is shown at zoom 6, a wider view than the zoom 17
                    // used for any other location.
                    if (latLng == PlaceDetectionFragment.DEFAULT_LATLNG) {
                        zoom = 6.0f
                    } else {
                        zoom = 17.0f
                    }
                    fragment.moveCamera(latLng, zoom)
                }
            } else {
                if (state == LocationState.Unavailable) {
                    val it2 = fragment.requireContext().hasPermission("android.permission.ACCESS_FINE_LOCATION")
                    if (!it2) {
                        fragment.requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 3337)
                    }
                } else {
                    if (state == LocationState.Idle) {
                        fragment.checkLocationSettings()
                    }
                }
            }
        }
    })
}
