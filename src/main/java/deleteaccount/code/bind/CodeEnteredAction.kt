/*
 * Receives the code the user entered, hides the soft keyboard, then sends the code to the view
 * model as an UpdateCode intent.
 */
package deleteaccount.code.bind

import app.ui2.hideKeyboard
import deleteaccount.code.DeleteAccountCodeIntent
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

class CodeEnteredAction(
    private val fragment: DeleteAccountCodeFragment
) : (String) -> Unit {

    override fun invoke(code: String) {
        with(fragment) {
            requireActivity().hideKeyboard()
            viewModel.dispatchIntent(DeleteAccountCodeIntent.UpdateCode(code))
        }
    }
}
