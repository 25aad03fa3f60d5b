/*
 * Click handler that ignores which view was clicked and sends FormEvent.Reset to the fragment's
 * view model on every click.
 */
package app.profileedit

import android.view.View
import profile.FormEvent
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment

class BackClickListener(
    private val fragment: ProfileEditPersonalFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.dispatchIntent(FormEvent.Reset)
    }
}
