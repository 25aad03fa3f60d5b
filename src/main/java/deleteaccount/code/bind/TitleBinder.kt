/*
 * Fills the screen title with the confirmation description string, formatting the phone number
 * from State into it.
 */
package deleteaccount.code.bind

import app.binding.SmsCodeScreenBinding
import app.ui2.formatPhone
import deleteaccount.code.State
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment
import consumer.ModelConsumer

internal class TitleBinder(
    private val fragment: DeleteAccountCodeFragment,
    private val binding: SmsCodeScreenBinding
) : ModelConsumer<State> {

    /**
     * Despite its name, this field caches the last phone value; it is null until the first model
     * arrives.
     */
    private var lastCode: String? = null

    override fun accept(model: State) {
        val code = model.phone
        val lastCode = lastCode
        this.lastCode = code

        // The title is rebuilt only on the first model or when the phone changes, so repeated
        // states do not reformat it.
        if (lastCode == null || code != lastCode) {
            binding.titleText.text = fragment.getString(
                R.string.sign_in_confirmation_code_description,
                code.formatPhone()
            )
        }
    }

}
