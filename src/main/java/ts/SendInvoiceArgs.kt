/*
 * Holds the one required Order argument for the invoice-sending screen and rebuilds it from a
 * navigation Bundle. fromBundle checks that the "order" key is present, checks that Order is
 * Parcelable or Serializable, and then casts the stored value. Equality, hashing and the string
 * form all depend only on that order.
 */
package ts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.Order

class SendInvoiceArgs(
    val order: Order
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendInvoiceArgs {
            // The class loader is set first so that the Bundle can unparcel the Order class when
            // it reads the stored value.
            bundle.setClassLoader(SendInvoiceArgs::class.java.classLoader)
            if (!bundle.containsKey("order")) {
                throw IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue")
            }
            val order: Order
            // This tests the Order class and not the stored value, so if Order implements neither
            // interface, every call throws UnsupportedOperationException even when the key is
            // present.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                Serializable::class.java.isAssignableFrom(Order::class.java)) {
                // A key that is present but mapped to null takes the elvis branch and throws
                // IllegalArgumentException.
                order = bundle["order"] as Order?
                    ?: throw IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(
                    Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return SendInvoiceArgs(order)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendInvoiceArgs) return false
        if (order != other.order) return false

        return true
    }

    override fun hashCode(): Int {
        return order.hashCode()
    }

    override fun toString(): String {
        return "SendInvoiceFragmentArgs(order=$order)"
    }
}
