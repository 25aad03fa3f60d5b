/*
 * Runs the account-deletion code screen by turning each intent into State changes through dispatch
 * and into one-shot effects through publish. Init stores the phone data once and offers a resend
 * after a delay. UpdateCode records the typed code and sends it for confirmation once it has four
 * characters. ResendCode asks for a new code by SMS or by call and starts the delay again. The
 * field resendAttempts is shared by resendCode and the delayed coroutines, and it decides which
 * resend channel is offered next.
 */
package deleteaccount.code

import app.menu.Event
import app.mvi.IntentViewModel
import app.account.analytics.DeleteAccountErrorReporter
import result.Result
import app.ui.ContextHolder
import apiexception.ApiValidationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profile.account.ConfirmAccountDeleteUseCase
import profile.account.RequestDeleteAccountCodeUseCase
import ua.obdavo.app.R

internal class DeleteAccountCodeExecutor(
    private val requestDeleteAccountCodeUseCase: RequestDeleteAccountCodeUseCase,
    private val stringProvider: ContextHolder,
    private val confirmAccountDeleteUseCase: ConfirmAccountDeleteUseCase,
    private val deleteAccountAnalyticsUseCase: DeleteAccountErrorReporter
) : IntentViewModel<DeleteAccountCodeIntent, Nothing, State, CodeUpdate, DeleteAccountEffect>() {

    /**
     * Set only by the first Init. resendCode reads countryIso from here but takes the number from
     * State.
     */
    private var phone: String? = null
    private var countryCode: String? = null
    private var countryIso: String? = null
    /**
     * Counts successful resends. At 0 the delayed offer is SMS, and at any higher value it is
     * PHONE.
     */
    private var resendAttempts = 0

    init {
        // Sends a screen-view event once for each executor instance, with screen_type set to
        // "sms".
        deleteAccountAnalyticsUseCase.analytics.onResult(
            Event(
                "view_delete_account_screen_profile",
                mapOf("screen_type" to "sms")
            )
        )
    }

    override suspend fun executeIntent(intent: DeleteAccountCodeIntent, stateProvider: () -> State) {
        when (intent) {
            is DeleteAccountCodeIntent.Init -> init(intent)
            is DeleteAccountCodeIntent.ResendCode -> resendCode(stateProvider.invoke(), intent)
            is DeleteAccountCodeIntent.UpdateCode -> updateCode(intent)
            DeleteAccountCodeIntent.Idle -> publish(DeleteAccountEffect.Dismiss)
        }
    }

    private suspend fun confirmAccountDelete(intent: DeleteAccountCodeIntent.UpdateCode) {
        // Clears any earlier error before the request, so a stale error does not stay on screen
        // while a new result is awaited.
        dispatch(CodeUpdate.ErrorUpdated(null, null))
        when (val result = confirmAccountDeleteUseCase(intent.code)) {
            is Result.Failure -> {
                val exception = result.error
                deleteAccountAnalyticsUseCase.reportDeleteAccountError(exception)
                // A validation failure means a wrong code, so only the incorrect flag is set. Any
                // other failure is stored together with the intent, so the same confirmation can
                // be retried.
                if (exception is ApiValidationException) {
                    dispatch(CodeUpdate.IncorrectCodeUpdated(true))
                } else {
                    dispatch(CodeUpdate.ErrorUpdated(exception, intent))
                }
            }
            is Result.Success -> {
                publish(DeleteAccountEffect.CodeConfirmed)
            }
        }
    }

    private suspend fun init(intent: DeleteAccountCodeIntent.Init) {
        val nulls = listOf(
            phone,
            countryCode,
            countryIso
        )

        // Only the first Init takes effect. Once all three fields are set, later Init intents
        // change nothing and do not start another delay.
        if (nulls.any { it == null }) {
            phone = intent.phone
            countryCode = intent.countryCode
            countryIso = intent.countryIso

            resendAttempts = 0
            // Stored as the country code followed by the number. resendCode later strips a leading
            // "+" from this value.
            dispatch(CodeUpdate.PhoneUpdated(intent.countryCode + intent.phone))
            // After 10 seconds offer a resend: SMS first, a phone call after any resend.
            coroutineScope {
                // coroutineScope waits for this child, so init does not return until the delay has
                // ended and the offer has been dispatched.
                launch {
                    delay(10_000)
                    val resendOption = when (resendAttempts) {
                        0 -> State.ResendOption.SMS
                        else -> State.ResendOption.PHONE
                    }
                    dispatch(CodeUpdate.ResendOptionUpdated(resendOption))
                }
            }
        }
    }

    private suspend fun resendCode(state: State, intent: DeleteAccountCodeIntent.ResendCode) {
        dispatch(CodeUpdate.ErrorUpdated(null, null))
        val phone = state.phone.removePrefix("+")
        when (
            val result = when (intent.option) {
                State.ResendOption.SMS -> {
                    // If no Init has set countryIso yet, the SMS resend returns without a request,
                    // after the error has already been cleared.
                    val localCountryIso = countryIso ?: return
                    requestDeleteAccountCodeUseCase.requestSms(
                        phone,
                        localCountryIso,
                        stringProvider.context.getString(R.string.sms_retriever_hash)
                    )
                }
                State.ResendOption.PHONE -> {
                    requestDeleteAccountCodeUseCase.requestCall(
                        phone = phone,
                        "2.62.0"
                    )
                }
            }
        ) {
            is Result.Failure -> {
                deleteAccountAnalyticsUseCase.reportDeleteAccountError(result.error)
                // The failing ResendCode intent is kept with the error, so the same channel can be
                // requested again.
                dispatch(CodeUpdate.ErrorUpdated(result.error, intent))
            }
            is Result.Success -> {
                // On success the typed code is emptied and the resend offer is hidden until the
                // new delay ends.
                dispatch(CodeUpdate.CodeUpdated(""))
                dispatch(CodeUpdate.ResendOptionUpdated(null))
                // Incremented before the delay starts, so every offer after a successful resend is
                // PHONE.
                resendAttempts++
                coroutineScope {
                    launch {
                        delay(10_000)
                        val resendOption = when (resendAttempts) {
                            0 -> State.ResendOption.SMS
                            else -> State.ResendOption.PHONE
                        }
                        dispatch(CodeUpdate.ResendOptionUpdated(resendOption))
                    }
                }
            }
        }
    }

    private suspend fun updateCode(intent: DeleteAccountCodeIntent.UpdateCode) {
        // Any edit first clears the incorrect-code flag from an earlier failed attempt.
        dispatch(CodeUpdate.IncorrectCodeUpdated(false))
        dispatch(CodeUpdate.CodeUpdated(intent.code))
        // Only an exact length of four triggers confirmation. For example, "123" is just stored,
        // "1234" is confirmed, and a longer input is stored without a request.
        if (intent.code.length == 4) {
            confirmAccountDelete(intent)
        }
    }
}
