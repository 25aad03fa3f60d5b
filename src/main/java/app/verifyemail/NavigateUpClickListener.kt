/*
 * Closes the email screen when the view it is attached to is clicked.
 */
package app.verifyemail

import android.view.View
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class NavigateUpClickListener(
    private val fragment: AuthorizationEmailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.closeScreen()
    }
}
