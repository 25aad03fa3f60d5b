/*
 * Shows or clears error marks on the code view based on State.incorrectCode. It acts only on the
 * first model or when that flag changes.
 */
package deleteaccount.code.bind

import app.binding.SmsCodeScreenBinding
import app.ui.shakeAndVibrate
import deleteaccount.code.State
import ua.obdavo.app.ui.profile.deleteaccount.code.DeleteAccountCodeFragment
import consumer.ModelConsumer

class LoadingIndicatorBinder(
    fragment: DeleteAccountCodeFragment,
    private val binding: SmsCodeScreenBinding
) : ModelConsumer<State> {

    private var lastLoading: Boolean? = null

    override fun accept(model: State) {
        val loading = model.incorrectCode
        val lastLoading = lastLoading
        this.lastLoading = loading

        // Example: for flags false, true, true, false, the view is cleared, then marked and shaken
        // with argument 2, then left alone, then cleared again.
        if (lastLoading == null || loading != lastLoading) {
            if (loading) {
                binding.codeView.showErrors()
                binding.codeView.shakeAndVibrate(2)
            } else {
                binding.codeView.clearErrors()
            }
        }
    }

}
