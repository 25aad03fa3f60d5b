/*
 * Back-press callback for the profile-user-absent screen. It routes to home with default
 * ToHomeFragment arguments through navigateIfCurrent, keyed on that screen's id.
 */
package app.profile.navigation

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.ProfileUserAbsentFragment

class ProfileUserAbsentBackPressHandler(
    private val fragment: ProfileUserAbsentFragment,
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(remainder: OnBackPressedCallback) {
        val directions: NavDirections = ToHomeFragment()
        fragment.navigateIfCurrent(R.id.profileUserAbsentFragment, directions)
    }
}
