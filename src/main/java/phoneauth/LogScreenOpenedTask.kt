/*
 * Sends a view_signup_screen analytics event tagged only with the entry point name, which is read
 * from the view model's flow when the task runs.
 */
package phoneauth

import app.menu.Event

class LogScreenOpenedTask(
  private val viewModel: AuthorizationPhoneViewModel,
) {
  suspend operator fun invoke() {
    viewModel
      .logAnalyticsLoginUseCase
      .analytics
      .onResult(
        Event(
          name = "view_signup_screen",
          params = mapOf(
            "flow" to viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.flow),
          )
        )
      )
  }
}
