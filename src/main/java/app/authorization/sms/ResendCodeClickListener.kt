package app.authorization.sms

import android.view.View
import app.ui2.hideKeyboard
import app.binding.SmsCodeBinding
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.requestSmsCode

class ResendCodeClickListener(
    private val fragment: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Очищаем текущий код и увеличиваем счетчик повторных попыток
        binding.codeView.clearCode()
        fragment.requestSmsCode()
        fragment.requireActivity().hideKeyboard()
        // The counter is raised before resendCodeClick. From the first resend on, a finished timer
        // shows the call option instead of the resend button.
        fragment.retryCount++
        fragment.viewModel.resendCodeClick(fragment.args.countryIso)
    }
}
