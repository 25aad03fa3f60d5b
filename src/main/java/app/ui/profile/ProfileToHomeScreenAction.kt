/*
 * Navigation directions from the profile screen to the home screen, carrying three ids and a
 * loyalty message flag.
 */
package app.ui.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.obdavo.app.R

data class ProfileToHomeScreenAction(
    val supplierId: Long = -1,
    val chainNearestId: Long = -1,
    val chainId: Long = -1,
    val showInAppLoyaltyMessage: Boolean = false
) : NavDirections {

    override val actionId: Int get() = R.id.action_profileFragment_to_homeScreenFragment

    /**
     * Builds a new Bundle on each read and always writes all four keys. The defaults therefore
     * arrive explicitly, as -1 for the ids and false for the flag.
     */
    override val arguments: Bundle get() {

        return Bundle().apply {

            putLong("supplierId", supplierId)
            putLong("chainNearestId", chainNearestId)
            putLong("chainId", chainId)
            putBoolean("showInAppLoyaltyMessage", showInAppLoyaltyMessage)
        }
    }
}
