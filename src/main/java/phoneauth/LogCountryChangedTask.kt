/*
 * Sends a change_country_code analytics event with the entry point name and the chosen ISO country
 * code. The entry point is read from viewModel.flow when the task runs, not when it is built.
 */
package phoneauth

import app.menu.Event

class LogCountryChangedTask(
  private val viewModel: AuthorizationPhoneViewModel,
  private val countryIso: String,
) {
  suspend operator fun invoke() {
    viewModel
      .logAnalyticsLoginUseCase
      .analytics
      .onResult(
        Event(
          name = "change_country_code",
          params = mapOf(
            "flow" to viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.flow),
            "country_iso" to countryIso,
          )
        )
      )
  }
}
