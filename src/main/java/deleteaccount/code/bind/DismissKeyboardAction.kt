/*
 * Back-press handler for the code screen. It hides the soft keyboard, then moves the view model
 * back to idle by dispatching the Idle intent.
 */
package deleteaccount.code.bind

import androidx.activity.OnBackPressedCallback
import app.ui2.hideKeyboard
import deleteaccount.code.DeleteAccountCodeIntent
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment

internal class DismissKeyboardAction(
    private val fragment: DeleteAccountCodeFragment
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        with(fragment) {
            requireActivity().hideKeyboard()
            viewModel.dispatchIntent(DeleteAccountCodeIntent.Idle)
        }
    }
}
