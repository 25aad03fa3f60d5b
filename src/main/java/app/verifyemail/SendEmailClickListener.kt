/*
 * Submits the email through the fragment on click; InitStatesCoroutine reuses the same submitEmail
 * call as its retry action.
 */
package app.verifyemail

import android.view.View
import app.binding.FormWithCheckBoxBinding
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class SendEmailClickListener(
    private val fragment: AuthorizationEmailFragment,
    private val binding: FormWithCheckBoxBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.submitEmail(binding)
    }
}
