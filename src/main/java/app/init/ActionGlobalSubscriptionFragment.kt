package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionGlobalSubscriptionFragment(
    val fromPromotion: Boolean = false,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_subscription_fragment

    /**
     * Always writes the flag, so the receiver reads false unless the caller passes true.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putBoolean("fromPromotion", this@ActionGlobalSubscriptionFragment.fromPromotion)
    }
}
