package deleteaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

/**
 * Field order differs from the call site, but named arguments keep values matched.
 */
data class ActionDeleteAccountPhoneFragmentToDeleteAccountSmsCodeFragment(
    val countryIso: String,
    val phone: String,
    val countryCode: String
) : NavDirections {

    /** @return resource reference to the destination in the navigation graph */
    override val actionId: Int = R.id.action_deleteAccountPhoneFragment_to_deleteAccountSmsCodeFragment

    /** @return arguments to pass to the destination */
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read; the keys must match the destination's argument
            // names exactly.
            val result = Bundle()
            result.putString("countryIso", this.countryIso)
            result.putString("phone", this.phone)
            result.putString("countryCode", this.countryCode)
            return result
        }
}
