/*
 * Secondary button handler for DeleteAccountPhoneFragment. It hides the soft keyboard, then sends
 * SecondaryAction to the view model.
 */
package deleteaccount

import android.view.View
import deleteaccount2.DeleteAccountPhoneEvent
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import app.ui2.hideKeyboard

class SecondaryClickListener(private val fragment: DeleteAccountPhoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().hideKeyboard()
        with(fragment) {
            viewModel.onEvent(DeleteAccountPhoneEvent.SecondaryAction)
        }
    }
}
