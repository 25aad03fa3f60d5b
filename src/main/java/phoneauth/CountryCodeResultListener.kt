/*
 * Listener for the country picker's fragment result. When the result carries key_country_code_iso,
 * the choice is logged and the view model's locale is updated; otherwise nothing happens.
 */
package phoneauth

import android.os.Bundle
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class CountryCodeResultListener(
    private val fragment: AuthorizationPhoneFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        with(fragment) {
            result.getString("key_country_code_iso")?.let { isoCode ->
                viewModel.logCountryChanged(isoCode)
                viewModel.updateLocaleByCountryIsoCode(isoCode)
            }
        }
    }
}
