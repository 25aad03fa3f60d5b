/*
 * Back-press handler that ignores the callback it receives and calls navigateBack on the phone
 * authorization fragment.
 */
package phoneauth

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class BackPressHandler(
    private val fragment: AuthorizationPhoneFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(onBackPressedCallback: OnBackPressedCallback) {
        fragment.navigateBack()
    }
}
