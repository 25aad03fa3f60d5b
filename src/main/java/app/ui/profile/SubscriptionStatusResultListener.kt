/*
 * Receives a fragment result and forwards a subscription charge to the profile view model as an
 * intent.
 */
package app.ui.profile

import android.os.Bundle
import app.profile.bootstrap.ProfileIntent
import app.profile.model.Charge
import ua.obdavo.app.ui.profile.profile_details.ProfileFragment

internal class SubscriptionStatusResultListener(private val fragment: ProfileFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {

        with(fragment) {
            // The request key is ignored. A missing key or a value that is not a Charge gives
            // null, and then no intent is dispatched.
            val charge = result.getSerializable("key_subscription_status") as? Charge

            if (charge != null) viewModel.dispatchIntent(ProfileIntent.SubscriptionStatusChanged(charge))
        }
    }
}
