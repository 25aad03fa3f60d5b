/*
 * Reports each edit of the phone field to the view model as PhoneChanged with the full current
 * text. A null Editable becomes an empty string.
 */
package deleteaccount

import android.text.Editable
import android.text.TextWatcher
import deleteaccount2.DeleteAccountPhoneEvent
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment

class PhoneTextWatcher(private val fragment: DeleteAccountPhoneFragment) : TextWatcher {
    /**
     * The before and during callbacks do nothing; only the final text is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        with(fragment) {
            viewModel.dispatchIntent(DeleteAccountPhoneEvent.PhoneChanged(s?.toString().orEmpty()))
        }
    }
}
