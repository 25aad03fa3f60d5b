/*
 * Click listener that passes every click to the fragment's handleContinue, using the input form
 * binding it was built with.
 */
package phoneauth

import android.view.View
import databinding.InputFormBinding
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class ContinueClickListener(
    private val fragment: AuthorizationPhoneFragment,
    private val binding: InputFormBinding
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.handleContinue(binding)
    }
}
