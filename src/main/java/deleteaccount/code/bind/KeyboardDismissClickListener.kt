/*
 * Click listener with the same effect as the back-press action: it hides the soft keyboard, then
 * dispatches the Idle intent to the view model.
 */
package deleteaccount.code.bind

import android.view.View
import app.ui2.hideKeyboard
import deleteaccount.code.DeleteAccountCodeIntent
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class KeyboardDismissClickListener(
    private val fragment: DeleteAccountCodeFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            requireActivity().hideKeyboard()
            viewModel.dispatchIntent(DeleteAccountCodeIntent.Idle)
        }
    }
}
