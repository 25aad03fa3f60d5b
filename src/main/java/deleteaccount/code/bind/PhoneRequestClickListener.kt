/*
 * Click listener that asks the view model to resend the confirmation code with the PHONE option.
 * Unlike the SMS listener, it shows no helper first.
 */
package deleteaccount.code.bind

import android.view.View
import deleteaccount.code.DeleteAccountCodeIntent
import deleteaccount.code.State
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class PhoneRequestClickListener(
    private val fragment: DeleteAccountCodeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            viewModel.dispatchIntent(DeleteAccountCodeIntent.ResendCode(State.ResendOption.PHONE))
        }
    }
}
