/*
 * Lets the keyboard's Done action run handleContinue with the form binding. Every action, Done
 * included, returns false, which leaves the event unconsumed so the editor's default handling
 * still runs.
 */
package phoneauth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import databinding.InputFormBinding
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class PhoneEditorActionListener(
    private val fragment: AuthorizationPhoneFragment,
    private val binding: InputFormBinding
) : TextView.OnEditorActionListener {
    override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean = when (actionId) {
        EditorInfo.IME_ACTION_DONE -> {
            fragment.handleContinue(binding)
            false
        }
        else -> false
    }
}
