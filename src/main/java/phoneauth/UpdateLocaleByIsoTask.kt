/*
 * Replaces the view model's locale with one built from the given country code and no language.
 */
package phoneauth

import app.ui.emitLazily
import java.util.Locale

class UpdateLocaleByIsoTask(
  private val viewModel: AuthorizationPhoneViewModel,
  private val countryIso: String,
) {
  suspend operator fun invoke() {
    viewModel.localeState.emitLazily(Locale("", countryIso))
  }
}
