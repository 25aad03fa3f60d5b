/*
 * Reads the iDEAL details screen's single required argument, orderPayment, back out of a
 * navigation Bundle.
 */
package app.payment.ideal

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import java.io.Serializable
import android.os.Parcelable

data class IDealDetailsFragmentArgs(
    val orderPayment: OrderPaymentUi
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IDealDetailsFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the app's own
            // Parcelable classes.
            bundle.classLoader = IDealDetailsFragmentArgs::class.java.classLoader
            val __orderPayment: OrderPaymentUi?
            if (bundle.containsKey("orderPayment")) {
                if (Parcelable::class.java.isAssignableFrom(OrderPaymentUi::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderPaymentUi::class.java)
                ) {
                    // Both Parcelable and Serializable values come back through the untyped get
                    // and a cast.
                    __orderPayment = bundle.get("orderPayment") as OrderPaymentUi?
                } else {
                    throw UnsupportedOperationException(OrderPaymentUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a key holding null both fail with IllegalArgumentException, so
                // the returned args always carry a non-null orderPayment.
                if (__orderPayment == null) {
                    throw IllegalArgumentException("Argument \"orderPayment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderPayment\" is missing and does not have an android:defaultValue")
            }
            return IDealDetailsFragmentArgs(__orderPayment)
        }
    }
}
