/*
 * On click, hands the skip log to the view model's launchBlock and then closes the email screen.
 */
package app.verifyemail

import android.view.View
import ua.obdavo.app.ui.profile.authorization.email.AuthorizationEmailFragment

class SkipClickListener(
    private val fragment: AuthorizationEmailFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.launchBlock { LogSkipUserEmailCoroutine(fragment.viewModel).logSkipUserEmail() }

        fragment.closeScreen()
    }
}
