package feedbackscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.domain.models.Supplier

/**
 * Arguments of the supplier reviews screen: the supplier whose reviews are listed, or null.
 */
data class SupplierFeedbackFragmentArgs(
    val supplier: Supplier? = null
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SupplierFeedbackFragmentArgs {
            bundle.classLoader = SupplierFeedbackFragmentArgs::class.java.classLoader
            // The argument is nullable with a null default, so a missing key gives null.
            if (bundle.containsKey("supplier").not()) {
                return SupplierFeedbackFragmentArgs(null)
            }
            if (Parcelable::class.java.isAssignableFrom(Supplier::class.java).not() && Serializable::class.java.isAssignableFrom(Supplier::class.java).not()) {
                throw UnsupportedOperationException(Supplier::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return SupplierFeedbackFragmentArgs(bundle.get("supplier") as Supplier?)
        }
    }
}
