/*
 * Logs the email screen view, tagged with the entry point name from the view model's status.
 */
package app.verifyemail

class LogViewEmailScreenCoroutine(
    private val viewModel: VerifyEmailViewModel
) {
    suspend fun logViewEmailScreen() {
        viewModel.logAnalyticsLoginUseCase.logViewEmailScreen(entryPointName = viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.status))
    }
}
