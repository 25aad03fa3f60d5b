/*
 * On a tap, disables the call button, clears the entered code and requests a code by phone call
 * for the fragment's phone number and country.
 */
package app.authorization.sms

import android.view.View
import app.binding.SmsCodeBinding
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment

class GetCodeViaPhoneClickListener(
    private val fragment: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing in this listener enables the button again.
        binding.getCodeViaPhoneButtonView.isEnabled = false
        binding.codeView.clearCode()

        // Вызов метода для получения кода по звонку с использованием ViewModel
        fragment.viewModel.receiveCodeByCall(fragment.args.phoneNumber, fragment.args.countryIso)
    }
}
