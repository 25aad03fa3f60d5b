/*
 * Click listener that moves the profile-user-absent screen to the phone authorization test action,
 * leaving both destination ids at -1, via navigateIfCurrent.
 */
package app.profile.navigation

import android.view.View
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.ProfileUserAbsentFragment

class ProfileUserAbsentNavigateClickListener(
    private val fragment: ProfileUserAbsentFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val directions: NavDirections = ToAuthorizationPhoneFragmentTest()
        fragment.navigateIfCurrent(R.id.profileUserAbsentFragment, directions)
    }
}
