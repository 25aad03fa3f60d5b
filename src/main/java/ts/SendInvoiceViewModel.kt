/*
 * Runs the invoice-resend dialog through one state flow that starts as Loading. updateContent
 * loads the profile to fill in the email, and sendEmail validates an address and submits it. The
 * collector turns each emitted state into UI. orderId is assigned from outside and is not read in
 * this class; the collector reads it for analytics.
 */
package ts

import analytics.events2.OrderEventParams
import app.ui2.BaseViewModel
import app.order.usecase.ProfileUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import app.profile3.GetProfileUseCase
import result.Result
import app.profile.EmailValidation

class SendInvoiceViewModel(
    private val isEmailValidUseCase: EmailValidation,
    val logAnalyticsResendInvoiceUseCase: OrderEventParams,
    private val resendInvoiceUseCase: ProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase,
) : BaseViewModel() {

    var orderId: Long? = null
    val state = MutableStateFlow<SendInvoiceState>(SendInvoiceState.Loading)

    suspend fun sendEmail(email: String, orderId: Long) {
        // An invalid address emits Error and returns before Loading, so no request is made.
        if (isEmailValidUseCase.isValidEmail(email).not()) {
            state.emit(SendInvoiceState.Error)
            return
        }
        state.emit(SendInvoiceState.Loading)
        // The outcome of this repository call alone decides the next state: Success shows the sent
        // address, and Failure dismisses.
        when (val result = resendInvoiceUseCase.profileRepository.changePhone(orderId, email)) {
            is Result.Success<*> -> {
                state.emit(SendInvoiceState.EmailSentSuccessfully(email))
            }
            is Result.Failure -> {
                // The failure is handed to BaseViewModel's onError first, and then the dialog
                // moves to Dismissed.
                onError(result.exception)
                // StateFlow skips a value equal to the current one, so emitting Error twice in a
                // row notifies collectors only once.
                state.emit(SendInvoiceState.Dismissed)
            }
        }
    }

    suspend fun updateContent() {
        when (val result = getProfileUseCase.fetchProfile()) {
            is Result.Success -> {
                result.value.let {
                    // The confirmed email is preferred over unconfirmedEmail; if both are null,
                    // Ready carries null.
                    state.value = SendInvoiceState.Ready(it.email ?: it.unconfirmedEmail)
                }
            }
            is Result.Failure -> {
                state.value = SendInvoiceState.Dismissed
            }
        }
    }

    /**
     * Nothing in this class emits EmailEmpty or ErrorCleared.
     */
    sealed class SendInvoiceState {
        object Dismissed : SendInvoiceState()
        object Loading : SendInvoiceState()
        object Error : SendInvoiceState()
        object EmailEmpty : SendInvoiceState()
        object ErrorCleared : SendInvoiceState()
        data class Ready(val userEmail: String?) : SendInvoiceState()
        data class EmailSentSuccessfully(val email: CharSequence) : SendInvoiceState()
    }
}
