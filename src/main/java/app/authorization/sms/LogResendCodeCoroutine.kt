/*
 * Logs a resend-code click, using the view model's current verificationFlow as the entry point.
 */
package app.authorization.sms

internal class LogResendCodeCoroutine(
    private val viewModel: AuthorizationSMSCodeViewModel,
    private val countryIso: String,
) {
    suspend fun run() {
        viewModel.logAnalyticsLoginUseCase.logClickResendCode(
            entryPoint = viewModel.verificationFlow,
            countryIso = countryIso
        )
    }
}
