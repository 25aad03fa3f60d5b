/*
 * Click listener for the profile back button, with the same rule as the back-press handler: it
 * pops the back stack only while logoutConfirmed is false.
 */
package ixvavex

import android.view.View
import androidx.navigation.fragment.findNavController
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

class ProfilePersonalNavigateBackClickListener(val profileFragment: ProfilePersonalFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!profileFragment.logoutConfirmed) {
                profileFragment.findNavController().popBackStack()
            }
    }
}
