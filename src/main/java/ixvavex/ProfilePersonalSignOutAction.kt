/*
 * Callable that sends LoadProfileIntent to the personal profile view model each time it is
 * invoked.
 */
package ixvavex

import profilepersonal.ProfileIntent
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

class ProfilePersonalSignOutAction(val profileFragment: ProfilePersonalFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.viewModel.dispatchIntent(ProfileIntent.LoadProfileIntent)
    }
}
