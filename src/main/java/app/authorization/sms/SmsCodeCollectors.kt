package app.authorization.sms

import app.binding.SmsCodeBinding
import app.menu.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import result.Result
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.ResendCodeTimer
import ua.obdavo.app.utils.views.SmsCodeView

// The SMS code screen's collectors: each runs its handler in scope until the scope ends.

fun Flow<ResendCodeTimer.TimerState>.collectResendVisibility(
    scope: CoroutineScope,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    scope.launch { resendVisibility(this@collectResendVisibility, fragment, binding) }
}

fun Flow<String>.collectSetCode(scope: CoroutineScope, codeView: SmsCodeView) {
    scope.launch { setCode(this@collectSetCode, codeView) }
}

fun Flow<Result<Boolean>>.collectSendCodeState(
    scope: CoroutineScope,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    scope.launch { LaunchCollectOne(this@collectSendCodeState, fragment, binding).run() }
}

fun Flow<Result<Boolean>>.collectReceiveCodeByCallState(
    scope: CoroutineScope,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    scope.launch { LaunchCollectTwo(this@collectReceiveCodeByCallState, fragment, binding).run() }
}

fun Flow<Result<User?>>.collectAuthorizeState(
    scope: CoroutineScope,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    scope.launch { launchCollect(this@collectAuthorizeState, fragment, binding) }
}
