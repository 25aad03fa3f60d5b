/*
 * Navigates back unless the fragment's start state is the splash state.
 */
package placedetection

import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

fun setupClicks(fragment: PlaceDetectionFragment) {
    if (fragment.resolveStartState() !is PlaceDetectionFragment.StartState.SplashState) {
        fragment.navController.navigateBack()
    }
}
