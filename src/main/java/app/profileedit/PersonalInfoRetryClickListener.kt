/*
 * Click handler that retries by dispatching the Submit form event to the fragment's view model;
 * the clicked view is not used.
 */
package app.profileedit

import android.view.View
import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class PersonalInfoRetryClickListener(
    private val fragment: ProfileEditPersonalFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.dispatchIntent(FormEvent.Submit)
    }
}
