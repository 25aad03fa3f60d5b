package app.authorization.sms

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.Flow
import app.binding.SmsCodeBinding
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.ResendCodeTimer

internal suspend fun resendVisibility(
    flow: Flow<ResendCodeTimer.TimerState>,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    flow.collect { state ->
        when (state) {
            // While the timer runs only the resend button is hidden. The call button and its title
            // keep their current visibility.
            ResendCodeTimer.TimerState.STARTED -> {
                binding.resendCodeButtonView.isVisible = false
            }
            ResendCodeTimer.TimerState.FINISHED -> {
                when {
                    // Once retryCount is 1 or more, every finished timer shows the call option and
                    // its title and hides resend.
                    fragment.retryCount >= 1 -> {
                        // Повторные попытки после первого запроса
                        // Показываем кнопку вызова звонка
                        binding.getCodeViaPhoneButtonView.isVisible = true
                        binding.didNotGetSmsTitleView.isVisible = true
                        // Скрываем кнопку повторной отправки
                        binding.resendCodeButtonView.isVisible = false
                    }
                    else -> {
                        // Показываем кнопку повторной отправки только при скрытой кнопке вызова
                        binding.resendCodeButtonView.isVisible = !binding.getCodeViaPhoneButtonView.isVisible
                    }
                }
            }
            // Before the first start nothing changes.
            ResendCodeTimer.TimerState.UNKNOWN -> Unit
        }
    }
}
