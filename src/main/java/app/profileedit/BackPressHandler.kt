/*
 * Body for a back-press callback: each back press dispatches FormEvent.Reset to the fragment's
 * view model, and the callback argument is not used.
 */
package app.profileedit

import androidx.activity.OnBackPressedCallback
import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class BackPressHandler(
    private val fragment: ProfileEditPersonalFragment
) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.dispatchIntent(FormEvent.Reset)
    }
}
