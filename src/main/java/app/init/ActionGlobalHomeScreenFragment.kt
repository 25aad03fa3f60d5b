/*
 * Describes a navigation to the home screen that carries three ids and a loyalty-message flag; a
 * fresh Bundle is built on each read of `arguments`.
 */
package app.init

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ActionGlobalHomeScreenFragment(
    val supplierId: Long = -1L,
    val chainNearestId: Long = -1L,
    val chainId: Long = -1L,
    val showInAppLoyaltyMessage: Boolean = false,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_homeScreenFragment

    override val arguments: Bundle get() = Bundle().apply {
        putLong("supplierId", this@ActionGlobalHomeScreenFragment.supplierId)
        putLong("chainNearestId", this@ActionGlobalHomeScreenFragment.chainNearestId)
        putLong("chainId", this@ActionGlobalHomeScreenFragment.chainId)
        putBoolean("showInAppLoyaltyMessage", this@ActionGlobalHomeScreenFragment.showInAppLoyaltyMessage)
    }
}
