/*
 * Click listener for resending the code by SMS. It first shows a ResendMessageHelper built from
 * the fragment's context, then dispatches ResendCode with the SMS option.
 */
package deleteaccount.code.bind

import android.view.View
import deleteaccount.code.DeleteAccountCodeIntent
import deleteaccount.code.State
import resend.ResendMessageHelper
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class SmsRequestClickListener(
    private val fragment: DeleteAccountCodeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            // requireContext throws if the fragment is not attached.
            val context = requireContext()
            ResendMessageHelper(context).show()
            viewModel.dispatchIntent(DeleteAccountCodeIntent.ResendCode(State.ResendOption.SMS))
        }

    }
}
