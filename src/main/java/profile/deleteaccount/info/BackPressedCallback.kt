/*
 * Routes a back press to the fragment's got-it handler, so back acts like the confirm button. The
 * callback argument is not used.
 */
package profile.deleteaccount.info

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.deleteaccount.info.DeleteAccountConfirmationInfoFragment

class BackPressedCallback(private val fragment: DeleteAccountConfirmationInfoFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.onGotItClicked()
    }
}
