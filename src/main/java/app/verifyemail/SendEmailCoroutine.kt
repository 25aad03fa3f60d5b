/*
 * Submits the email and push preference: logs the tap, calls the send use case, logs any failure,
 * then passes the result to the flow InitStatesCoroutine collects.
 */
package app.verifyemail

import result.Result
import app.profile.UserUpdateLambda
import app.ui.emitLazily

class SendEmailCoroutine(
    private val viewModel: VerifyEmailViewModel,
    private val emailPush: Boolean?,
    private val email: String
) {
    suspend fun sendEmail() {
        viewModel.logAnalyticsLoginUseCase.logTapSubmitEmail(
            entryPointName = viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.status),
            isReceivePush = emailPush
        )
        val resultState = viewModel.sendEmailUseCase(lambda = UserUpdateLambda(email = email, emailPush = emailPush))
        // A failure without a message is logged with an empty reason.
        if (resultState is Result.Failure) viewModel.logAnalyticsLoginUseCase.logFailSubmitEmail(reason = resultState.exception.message ?: "")
        viewModel.resultFlow.emitLazily(resultState)
    }
}
