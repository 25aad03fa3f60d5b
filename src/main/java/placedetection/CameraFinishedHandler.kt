/*
 * Runs after the camera move: waits 600 ms, shows the picker, attaches the map and makes it
 * clickable. Then, if content is in an error or loading state, it passes the current map center to
 * onMapPointChanged.
 */
package placedetection

import kotlinx.coroutines.delay
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

suspend fun handleCameraFinished(fragment: PlaceDetectionFragment) {
    delay(600L)
    fragment.showPicker()
    fragment.mapHolder.attach(fragment)
    val binding = fragment.binding
    if (binding != null) {
        val mapView = binding.mvMap
        if (mapView != null) {
            mapView.setClickable(true)
        }
    }
    val value = fragment.viewModel.contentState.value
    if (value is IdealDetailsState.ErrorState || value == IdealDetailsState.LoadingState) {
        val currentCenter = fragment.mapHolder.mapController.currentCenter()
        if (currentCenter != null) {
            fragment.onMapPointChanged(currentCenter)
        }
    }
}
