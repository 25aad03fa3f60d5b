/*
 * Reads the subscription details screen's navigation arguments from a Bundle; fromPromotion is the
 * only argument.
 */
package app.subscription.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionDetailsFragmentArgs(
    val fromPromotion: Boolean = false
) : NavArgs {
    @Suppress("unchecked_cast", "deprecation")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDetailsFragmentArgs {
            // Sets this class's loader on the bundle before reading from it, so any classes it
            // holds resolve with the app's loader.
            bundle.setClassLoader(SubscriptionDetailsFragmentArgs::class.java.classLoader)
            val __fromPromotion: Boolean
            // An absent key yields the declared default of false rather than failing.
            if (bundle.containsKey("fromPromotion")) {
                __fromPromotion = bundle.getBoolean("fromPromotion")
            } else {
                __fromPromotion = false
            }
            return SubscriptionDetailsFragmentArgs(
                fromPromotion = __fromPromotion
            )
        }
    }
}
