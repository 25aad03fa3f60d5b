/*
 * Handles a back press on the profile screen by sending the user to the home screen, whatever
 * state the callback is in.
 */
package app.ui.profile

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

internal class BackPressHandler(private val fragment: ProfileFragment) : (OnBackPressedCallback) -> Unit {

    override fun invoke(p1: OnBackPressedCallback) {

        with(fragment) {
            // Uses the default action, so every home screen argument goes out as -1 or false.
            navigateTo(
                R.id.homeScreenFragment,
                ProfileToHomeScreenAction()
            )
        }
    }
}
