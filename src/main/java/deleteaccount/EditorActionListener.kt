/*
 * Handles the keyboard's Done action by hiding the keyboard and sending SecondaryAction, the same
 * event SecondaryClickListener sends.
 */
package deleteaccount

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import deleteaccount2.DeleteAccountPhoneEvent
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import app.ui2.hideKeyboard

class EditorActionListener(private val fragment: DeleteAccountPhoneFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.requireActivity().hideKeyboard()
            with(fragment) {
                viewModel.onEvent(DeleteAccountPhoneEvent.SecondaryAction)
            }
        }
        // Returns false even after handling Done, so the action is not consumed and the platform's
        // default editor handling still runs. Other actions are ignored.
        return false
    }
}
