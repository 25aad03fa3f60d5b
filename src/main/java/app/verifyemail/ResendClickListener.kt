/*
 * Each click calls the fragment's navigateNext(), and the clicked view is not used.
 */
package app.verifyemail

import android.view.View
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment

class ResendClickListener(
    val fragment: VerifyEmailFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigateNext()
    }
}
