/*
 * Logs a skip tap, tagged with the entry point name derived from the view model's status.
 */
package app.verifyemail

class LogSkipUserEmailCoroutine(
    private val viewModel: VerifyEmailViewModel
) {
    suspend fun logSkipUserEmail() {
        viewModel.logAnalyticsLoginUseCase.logTapSkip(entryPointName = viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.status))
    }
}
