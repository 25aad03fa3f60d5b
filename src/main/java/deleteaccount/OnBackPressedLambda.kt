/*
 * System back callback that sends Back to the view model, like BackClickListener but without
 * hiding the keyboard first.
 */
package deleteaccount

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment
import deleteaccount2.DeleteAccountPhoneEvent

class OnBackPressedLambda(private val fragment: DeleteAccountPhoneFragment): (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        with(fragment) {
            viewModel.onEvent(DeleteAccountPhoneEvent.Back)
        }
    }
}
