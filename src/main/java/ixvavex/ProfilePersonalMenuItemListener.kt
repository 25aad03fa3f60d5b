/*
 * Toolbar menu listener for the personal profile screen. The edit item sends EditProfileIntent to
 * the fragment's view model and reports the click as handled. Every other item returns false, so
 * the click is left to other handlers.
 */
package ixvavex

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import profilepersonal.ProfileIntent
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

class ProfilePersonalMenuItemListener(val profileFragment: ProfilePersonalFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_edit -> {
                profileFragment.viewModel.dispatchIntent(ProfileIntent.EditProfileIntent)
                true
            }
            else -> false
        }
    }
}
