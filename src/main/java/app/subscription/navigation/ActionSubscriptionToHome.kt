/*
 * Describes the navigation action from the subscription screen to home, packing three ids and a
 * loyalty-message flag into a new Bundle under fixed keys on each read; arguments left unset stay
 * at -1 for the ids and false for the flag.
 */
package app.subscription.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionSubscriptionToHome(
    val supplierId: Long = -1L,
    val chainNearestId: Long = -1L,
    val chainId: Long = -1L,
    val showInAppLoyaltyMessage: Boolean = false
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putLong("supplierId", this.supplierId)
        result.putLong("chainNearestId", this.chainNearestId)
        result.putLong("chainId", this.chainId)
        result.putBoolean("showInAppLoyaltyMessage", this.showInAppLoyaltyMessage)
        return result
    }

    override val actionId: Int get() = ua.obdavo.app.R.id.action_subscription_to_home
}
