/*
 * Back-press callback that navigates back unless the fragment's start state is the splash state,
 * in which case the press does nothing.
 */
package placedetection

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.address.map.PlaceDetectionFragment

class BackPressHandler(private val fragment: PlaceDetectionFragment) : (OnBackPressedCallback) -> Unit {

    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        if (fragment.resolveStartState() !is PlaceDetectionFragment.StartState.SplashState) {
            fragment.navController.navigateBack()
        }
    }
}
