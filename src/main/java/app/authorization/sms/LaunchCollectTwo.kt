/*
 * Collects a Boolean result flow and ignores successes. Each failure goes to the fragment's
 * failure handler with a retry that requests the code by call again, using the fragment's phone
 * number and country arguments.
 */
package app.authorization.sms

import app.binding.SmsCodeBinding
import kotlinx.coroutines.flow.Flow
import result.Result
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.handleFailure

internal class LaunchCollectTwo(
    private val flow: Flow<Result<Boolean>>,
    private val scope: AuthorizationSMSCodeFragment,
    private val binding: SmsCodeBinding,
) {
    suspend fun run() {
        flow.collect {
            if (it is Result.Failure) {
                scope.handleFailure(binding, it.throwable) {
                    scope.viewModel.receiveCodeByCall(scope.args.phoneNumber, scope.args.countryIso)
                }
            }
        }
    }
}
