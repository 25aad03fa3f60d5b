package app.authorization.sms

import app.binding.SmsCodeBinding
import kotlinx.coroutines.flow.Flow
import result.Result
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment

internal class LaunchCollectOne(
    private val flow: Flow<Result<Boolean>>,
    private val scope: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) {
    suspend fun run() {
        flow.collect {
            // Only failures are handled here; success values are ignored. The retry callback calls
            // scope.retry().
            if (it is Result.Failure) {
                scope.handleFailure(binding, it.value) {
                    scope.retry()
                }
            }
        }
    }
}
