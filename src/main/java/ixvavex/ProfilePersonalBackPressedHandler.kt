/*
 * Back-press handler for the personal profile screen that pops the fragment's back stack, but does
 * nothing while the fragment's logoutConfirmed flag is set.
 */
package ixvavex

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

class ProfilePersonalBackPressedHandler(val profileFragment: ProfilePersonalFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        if (!profileFragment.logoutConfirmed) {
            profileFragment.findNavController().popBackStack()
        }
    }
}
