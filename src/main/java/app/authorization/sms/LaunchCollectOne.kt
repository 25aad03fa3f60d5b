package app.authorization.sms

import app.binding.SmsCodeBinding
import kotlinx.coroutines.flow.Flow
import result.Result
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.handleFailure
import ua.obdavo.app.ui.profile.authorization.sms.requestSmsCode

internal class LaunchCollectOne(
    private val flow: Flow<Result<Boolean>>,
    private val scope: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) {
    suspend fun run() {
        flow.collect {
            // Only failures are handled here; success values are ignored. The retry callback requests
            // the SMS code again.
            if (it is Result.Failure) {
                scope.handleFailure(binding, it.throwable) {
                    scope.requestSmsCode()
                }
            }
        }
    }
}
