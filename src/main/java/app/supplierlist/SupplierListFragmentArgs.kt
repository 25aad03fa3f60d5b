/*
 * Holds the supplier list screen's navigation arguments and rebuilds them from a Bundle; each
 * argument is null when its key is missing.
 */
package app.supplierlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import java.io.Serializable

data class SupplierListFragmentArgs(
    val params: SupplierParams? = null,
    val title: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupplierListFragmentArgs {
            // Set before reading so that a parcelled SupplierParams can be unmarshalled with this
            // app's classes.
            bundle.classLoader = SupplierListFragmentArgs::class.java.classLoader
            val __params: SupplierParams?
            if (bundle.containsKey("params")) {
                // The check is made on the class itself: if SupplierParams is neither Parcelable
                // nor Serializable, a present key makes this throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SupplierParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SupplierParams::class.java)
                ) {
                    __params = bundle.get("params") as SupplierParams?
                } else {
                    throw UnsupportedOperationException(
                        SupplierParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __params = null
            }

            // A present key holding a null string also yields null.
            val titleArg = if (bundle.containsKey("title")) bundle.getString("title") else null
            return SupplierListFragmentArgs(__params,titleArg)
        }
    }
}
