/*
 * Logs that the screen opened, using the view model's current verificationFlow as the entry point.
 */
package app.authorization.sms

internal class LogScreenOpenedCoroutine(
    private val viewModel: AuthorizationSMSCodeViewModel,
) {
    suspend fun run() {
        viewModel.logAnalyticsLoginUseCase.logScreenOpened(
            entryPoint = viewModel.verificationFlow
        )
    }
}
