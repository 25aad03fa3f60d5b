/*
 * Navigation argument holder that rebuilds OrderReviewFragmentArgs from a Bundle. fromBundle first
 * checks with BundleArgsValidator that "params" is present. It then reads the value only if
 * OrderReviewParams is Parcelable or Serializable, and it rejects a null value. A returned
 * instance therefore always holds non-null params.
 */
package app.tips2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import placedetection.BundleArgsValidator
import java.io.Serializable
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

public data class OrderReviewFragmentArgs(
  public val params: OrderReviewParams,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OrderReviewFragmentArgs {
            val __params : OrderReviewParams?
            if(BundleArgsValidator.hasArgument(bundle, "bundle", OrderReviewFragmentArgs::class.java,
                "params")) {
                // The check runs at runtime on the class itself. If the type implements neither
                // interface, it throws UnsupportedOperationException even though the argument is
                // present.
                if (Parcelable::class.java.isAssignableFrom(OrderReviewParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(OrderReviewParams::class.java)) {
                    __params = bundle.get("params") as OrderReviewParams?
                } else {
                    throw UnsupportedOperationException(OrderReviewParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key fails here, before any value is read.
                throw IllegalArgumentException(
                    "Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null also fails, because params is non-nullable.
            if (__params == null) {
                throw IllegalArgumentException(
                    "Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return OrderReviewFragmentArgs(__params)
        }
    }
}
