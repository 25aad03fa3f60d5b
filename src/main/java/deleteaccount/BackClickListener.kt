/*
 * Back button handler for DeleteAccountPhoneFragment. It hides the soft keyboard first, then sends
 * Back to the fragment's view model.
 */
package deleteaccount

import android.view.View
import deleteaccount2.DeleteAccountPhoneEvent
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import app.ui2.hideKeyboard

class BackClickListener(private val fragment: DeleteAccountPhoneFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().hideKeyboard()
        with(fragment) {
            viewModel.onEvent(DeleteAccountPhoneEvent.Back)
        }
    }
}
