/*
 * Back-press handler that sends the addresses screen's controller to the profile destination.
 */
package lr

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.addresses.list.AddressesFragment

class ProfileNavigationCallback(private val fragment: AddressesFragment) : (OnBackPressedCallback) -> Unit {

    /**
     * The passed callback is neither used nor disabled.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.navController.navigate(R.id.profileFragment, null, null)
    }
}
