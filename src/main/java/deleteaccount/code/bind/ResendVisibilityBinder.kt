/*
 * Switches which controls are visible on the code screen according to the resend option in State.
 * It updates only on the first model or when the option changes.
 */
package deleteaccount.code.bind

import androidx.core.view.isVisible
import app.binding.SmsCodeScreenBinding
import deleteaccount.code.State
import deleteaccount.code.State.ResendOption
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment
import consumer.ModelConsumer

class ResendVisibilityBinder(
    fragment: DeleteAccountCodeFragment,
    private val binding: SmsCodeScreenBinding,
) : ModelConsumer<State> {

    private var lastSource: ResendOption? = null

    override fun accept(model: State) {
        val source = model.resendOption
        val lastSource = lastSource
        this.lastSource = source

        if (lastSource == null || source != lastSource) {
            // SMS shows only the back button, while PHONE hides it and shows the subtitle and the
            // next button. Any other option hides all three.
            val isSms = source == ResendOption.SMS
            val isPhone = source == ResendOption.PHONE

            binding.backButton.isVisible = isSms
            binding.subtitleText.isVisible = isPhone
            binding.nextButton.isVisible = isPhone
        }
    }

}
