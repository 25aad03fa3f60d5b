package ixvavex

import android.view.View
import app.ui.profile2.BottomAlertDialogFragment
import app.ui.profile2.BottomAlertDialogResParams
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment

class ProfilePersonalSignOutClickListener(val profileFragment: ProfilePersonalFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Confirmation dialog with title, body, sign-out and cancel buttons; its answer comes back
        // under the request key the fragment listens on.
        BottomAlertDialogFragment.showResDialog(
            profileFragment.parentFragmentManager,
            BottomAlertDialogResParams(
                R.string.profile_details_my_account_sign_out_title,
                R.string.profile_details_my_account_sign_out_body_text,
                R.string.menu_main_navigation_logout,
                R.string.dialog_button_cancel
            ),
            "ProfilePersonalFragment_signout",
            false
        )
    }
}
