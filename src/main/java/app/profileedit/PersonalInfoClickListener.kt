/*
 * On each click, builds a new BackClickListener for the fragment and hands it the clicked view.
 */
package app.profileedit

import android.view.View
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class PersonalInfoClickListener(
    private val fragment: ProfileEditPersonalFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BackClickListener(fragment).onClick(v)
    }
}
