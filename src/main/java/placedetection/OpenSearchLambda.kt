/*
 * Opens the place search screen from the map screen. It passes the detected address when the
 * content state is Detected, and null otherwise.
 */
package placedetection

import ua.obdavo.app.R
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class OpenSearchLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        val address = (fragment.viewModel.contentState.value as? PlaceDetectionState.Detected)?.address
        fragment.navigateIfCurrent(
            R.id.mapFragment,
            ActionMapFragmentToSearchPlaceFragment(address)
        )
    }
}
