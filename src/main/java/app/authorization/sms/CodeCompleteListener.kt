/*
 * Invoked with the entered code: a four-character code is sent for authorization with the
 * fragment's phone number, and any other length shows errors and shakes the view. Both paths
 * refocus the code view and hide the keyboard.
 */
package app.authorization.sms

import app.ui.shakeAndVibrate
import app.ui2.hideKeyboard
import app.binding.SmsCodeBinding
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment

class CodeCompleteListener(
    private val fragment: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) : (String) -> Unit {
    override fun invoke(code: String) {
        // Only the length is checked here, not what the characters are.
        if (code.length == 4) {
            // Код введен полностью
            fragment.viewModel.authorize(fragment.args.phoneNumber, code)
            binding.codeView.clearErrors()
        } else {
            // Код введен не полностью
            binding.codeView.showErrors()
            binding.codeView.shakeAndVibrate(2)
        }

        binding.codeView.requestFocus()
        fragment.requireActivity().hideKeyboard()
    }
}
