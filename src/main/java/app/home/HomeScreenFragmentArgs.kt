/*
 * Rebuilds the home screen's navigation arguments from a Bundle through fromBundle. When a key is
 * absent, each id falls back to -1 and the loyalty flag falls back to false. Every value is read
 * only after a presence check, so a zero stored in the bundle is kept rather than treated as
 * missing.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavArgs
import placedetection.BundleArgsValidator

data class HomeScreenFragmentArgs(
    val supplierId: Long = -1,
    val chainNearestId: Long = -1,
    val chainId: Long = -1,
    val showInAppLoyaltyMessage: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(_bundle: Bundle): HomeScreenFragmentArgs {
            val __supplierId : Long
            // Whether supplierId is present is decided by BundleArgsValidator, not by containsKey
            // as for the other three keys. Whenever that check returns false, the id becomes -1.
            if (BundleArgsValidator.hasArgument(_bundle, "bundle", HomeScreenFragmentArgs::class.java, "supplierId")) {
                __supplierId = _bundle.getLong("supplierId")
            } else {
                __supplierId = -1L
            }
            val __chainNearestId : Long
            if (_bundle.containsKey("chainNearestId")) {
                __chainNearestId = _bundle.getLong("chainNearestId")
            } else {
                __chainNearestId = -1L
            }
            val __chainId : Long
            if (_bundle.containsKey("chainId")) {
                __chainId = _bundle.getLong("chainId")
            } else {
                __chainId = -1L
            }
            val __showInAppLoyaltyMessage : Boolean
            if (_bundle.containsKey("showInAppLoyaltyMessage")) {
                __showInAppLoyaltyMessage = _bundle.getBoolean("showInAppLoyaltyMessage")
            } else {
                __showInAppLoyaltyMessage = false
            }
            // Example: a bundle holding only chainId=7 yields supplierId -1, chainNearestId -1,
            // chainId 7 and showInAppLoyaltyMessage false.
            return HomeScreenFragmentArgs(__supplierId, __chainNearestId, __chainId, __showInAppLoyaltyMessage)
        }
    }
}
