/*
 * Keeps the code entry view in step with the code held in State.
 */
package deleteaccount.code.bind

import app.binding.SmsCodeScreenBinding
import deleteaccount.code.State
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment
import consumer.ModelConsumer

internal class CodeViewBinder(
    fragment: DeleteAccountCodeFragment,
    private val binding: SmsCodeScreenBinding
) : ModelConsumer<State> {

    /**
     * Holds the last code seen. It is null until the first model arrives, so the first call always
     * reaches the view check.
     */
    private var lastCode: String? = null

    override fun accept(model: State) {
        val code = model.code
        val lastCode = lastCode
        this.lastCode = code

        if (lastCode == null || code != lastCode) {
            val codeView = binding.codeView
            // The code is written only when the view text differs, so a code the user just typed
            // is not reset. For example, no write happens if State holds "1234" and the view
            // already shows "1234".
            if (code != codeView.getText()) {
                codeView.setCode(code)
            }
        }
    }

}
