/*
 * Click listener that opens the country-codes bottom sheet through the fragment's navController,
 * with an empty Bundle and no options.
 */
package phoneauth

import android.os.Bundle
import android.view.View
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment

class ChangePhoneClickListener(
    private val fragment: AuthorizationPhoneFragment,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        with(fragment) {
            navController.navigate(R.id.to_country_codes_bottom_sheet, Bundle(), null)
        }
    }
}
