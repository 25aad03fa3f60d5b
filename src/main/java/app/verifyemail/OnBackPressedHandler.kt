/*
 * Handles a back press, given the OnBackPressedCallback, by closing the email screen through the
 * fragment.
 */
package app.verifyemail

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class OnBackPressedHandler(
    private val fragment: AuthorizationEmailFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.closeScreen()
    }
}
