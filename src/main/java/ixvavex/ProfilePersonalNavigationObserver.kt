/*
 * Turns each ProfileNavigation event into a move from the personal profile destination. Edit opens
 * the edit screen. Logout opens the profile container, and both of its destination arguments stay
 * at -1.
 */
package ixvavex

import androidx.navigation.ActionOnlyNavDirections
import profilepersonal.ProfileNavigation
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

fun ProfilePersonalFragment.observeNavigation(profileNavigation: ProfileNavigation) {
    when (profileNavigation) {
        ProfileNavigation.OpenEditProfileNavigation -> navigateIfCurrent(
            R.id.profilePersonalFragment,
            ActionOnlyNavDirections(R.id.action_profilePersonalFragment_to_profilePersonalEditFragment)
        )
        ProfileNavigation.LogoutNavigation -> navigateIfCurrent(
            R.id.profilePersonalFragment,
            ActionProfilePersonalFragmentToProfileContainerFragment()
        )
    }
}
