/*
 * Asks the fragment's view model to request the device location again.
 */
package placedetection

import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class SetupClicksRefreshLambda(private val fragment: PlaceDetectionFragment) {
    operator fun invoke() {
        fragment.viewModel.requestLocation()
    }
}
