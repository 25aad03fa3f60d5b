/*
 * Holds the SMS code screen's state and runs its repository and analytics calls, each in a
 * coroutine on the view model's scope. Results go into three shared flows that the screen
 * collects. Every analytics call reads verificationFlow, which starts as EntryPoint.UNKNOWN. It
 * must be assigned before the actions run, or events are logged as UNKNOWN. Phone numbers are
 * normalized before they reach the repository.
 */
package app.authorization.sms

import address2.CurrentAddressTriggerUseCase
import analytics.events2.EntryPoint
import analytics.events2.EntryPointAnalytics
import app.api.UserApi
import app.menu.User
import app.ui.emitLazily
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.Result

class AuthorizationSMSCodeViewModel(
    smsProvider : SmsCodeRelay,
    val repository: UserApi,
    val logAnalyticsLoginUseCase: EntryPointAnalytics,
    private val currentAddressTriggerUseCase: CurrentAddressTriggerUseCase
) : BaseViewModel() {

    /**
     * Taken once, when the view model is built, from the relay's getCodes.
     */
    val phoneNumberFlow = smsProvider.getCodes()

    val sendCodeState = MutableSharedFlow<Result<Boolean>>()
    val receiveCodeByCallState = MutableSharedFlow<Result<Boolean>>()
    val authorizeState = MutableSharedFlow<Result<User?>>()

    var verificationFlow = EntryPoint.UNKNOWN

    /**
     * The address trigger and the analytics log run after the result is emitted, whether that
     * result is a success or a failure.
     */
    fun authorize(phoneNumber: String, smsCode: String) {
        scope.launch {
            val result = repository.getUserByCredentials(phoneNumber.normalizePhoneNumber(), smsCode)
            authorizeState.emitLazily(result)
            currentAddressTriggerUseCase()
            logAnalyticsLoginUseCase.logSubmitVerificationCode(
                flow = verificationFlow
            )
        }
    }

    /**
     * The click is logged before the request, so it is recorded even if the request fails.
     */
    fun receiveCodeByCall(phoneNumber: String, countryIso: String) {
        scope.launch {
            logAnalyticsLoginUseCase.logClickGetCall(
                entryPoint = verificationFlow,
                countryIso = countryIso
            )
            val result = repository.checkPassword(phoneNumber.normalizePhoneNumber(), "2.62.0")
            receiveCodeByCallState.emitLazily(result)
        }
    }

    /**
     * Passes this view model to the top-level receiveCodeBySms as its first argument.
     */
    fun receiveCodeBySms(phoneNumber: String, countryIso: String, hash: String) {
        scope.launch {
            app.authorization.sms.receiveCodeBySms(this@AuthorizationSMSCodeViewModel, phoneNumber, countryIso, hash)
        }
    }

    fun logScreenOpened() {
        scope.launch { LogScreenOpenedCoroutine(this@AuthorizationSMSCodeViewModel).run() }
    }

    fun resendCodeClick(countryIso: String) {
        scope.launch { LogResendCodeCoroutine(this@AuthorizationSMSCodeViewModel, countryIso).run() }
    }

    /**
     * Drops one leading "+" and every space: "+380 12 345" becomes "38012345".
     */
    fun String.normalizePhoneNumber() = removePrefix("+").replace(" ", "")
}
