/*
 * A back-press handler that calls the fragment's navigateNext() and does nothing with the callback
 * it receives.
 */
package app.verifyemail

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment

class ResendEmailAction(
    val fragment: VerifyEmailFragment
): (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        fragment.navigateNext()
    }
}
