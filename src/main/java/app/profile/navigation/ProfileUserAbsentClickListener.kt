/*
 * Click listener that sends the profile-user-absent screen to home using ToHomeFragment defaults:
 * all ids -1 and the loyalty flag false.
 */
package app.profile.navigation

import android.view.View
import androidx.navigation.NavDirections
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.ProfileUserAbsentFragment

class ProfileUserAbsentClickListener(
    private val fragment: ProfileUserAbsentFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val directions: NavDirections = ToHomeFragment()
        fragment.navigateIfCurrent(R.id.profileUserAbsentFragment, directions)
    }
}
