/*
 * A no-argument function object that, when invoked, dispatches ChangePhoto to the fragment's view
 * model.
 */
package app.profileedit

import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class PersonalInfoInvokeAction(private val fragment: ProfileEditPersonalFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.dispatchIntent(FormEvent.ChangePhoto)
    }
}
