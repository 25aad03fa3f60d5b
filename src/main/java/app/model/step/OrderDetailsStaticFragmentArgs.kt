/*
 * Holds the navigation arguments for the static order details screen and rebuilds them from a
 * Bundle. order_id is required, and each flag falls back to false when its key is absent.
 */
package app.model.step

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailsStaticFragmentArgs(
    val orderId: Long,
    val openReviewRightAway: Boolean = false,
    val showRejectionReason: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailsStaticFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(OrderDetailsStaticFragmentArgs::class.java.classLoader)
            val __orderId: Long
            if (bundle.containsKey("order_id")) {
                __orderId = bundle.getLong("order_id")
            } else {
                // A bundle without order_id fails here instead of getting a default value.
                throw IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue")
            }
            val __openReviewRightAway: Boolean
            if (bundle.containsKey("open_review_right_away")) {
                __openReviewRightAway = bundle.getBoolean("open_review_right_away")
            } else {
                __openReviewRightAway = false
            }
            // Without this key the constructor default of false applies, so a bundle holding only
            // order_id=5 yields (5, false, false).
            if (bundle.containsKey("show_rejection_reason")) {
                val __showRejectionReason: Boolean
                __showRejectionReason = bundle.getBoolean("show_rejection_reason")
                return OrderDetailsStaticFragmentArgs(__orderId, __openReviewRightAway, __showRejectionReason)
            } else {
                return OrderDetailsStaticFragmentArgs(__orderId, __openReviewRightAway)
            }
        }
    }
}
