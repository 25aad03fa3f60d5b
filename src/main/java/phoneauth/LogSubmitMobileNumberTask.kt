/*
 * Sends a submit_mobile_number analytics event with the entry point name and the current locale's
 * country, which is empty if that locale has no country.
 */
package phoneauth

import app.menu.Event

class LogSubmitMobileNumberTask(
  private val viewModel: AuthorizationPhoneViewModel,
) {
  suspend operator fun invoke() {
    viewModel
      .logAnalyticsLoginUseCase
      .analytics
      .onResult(
        Event(
          name = "submit_mobile_number",
          params = mapOf(
            "flow" to viewModel.logAnalyticsLoginUseCase.entryPointName(viewModel.flow),
            "country_iso" to viewModel.localeState.value.country,
          )
        )
      )
  }
}
