/*
 * Click handler that asks the fragment's view model to delete the profile photo by dispatching
 * DeletePhoto; the clicked view is not used.
 */
package app.profileedit

import android.view.View
import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class PersonalInfoCancelClickListener(
    private val fragment: ProfileEditPersonalFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatchIntent(FormEvent.DeletePhoto)
    }
}
