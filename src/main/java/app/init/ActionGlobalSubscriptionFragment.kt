/*
 * Describes a navigation to the subscription screen, passing one flag under "fromPromotion", which
 * is false unless the caller sets it.
 */
package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionGlobalSubscriptionFragment(
    val fromPromotion: Boolean = false,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_subscription_fragment

    override val arguments: Bundle get() = Bundle().apply {
        putBoolean("fromPromotion", this@ActionGlobalSubscriptionFragment.fromPromotion)
    }
}
