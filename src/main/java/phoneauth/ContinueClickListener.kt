package phoneauth

import android.view.View
import app.binding.InputFormBinding2
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class ContinueClickListener(
    private val fragment: AuthorizationPhoneFragment,
    private val binding: InputFormBinding2
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Same path as the IME "done" action.
        fragment.handleContinue(binding)
    }
}
