/*
 * Navigation arguments holding the required CategoryNavigationParams. fromBundle reads them from a
 * Bundle and throws rather than falling back to a default.
 */
package app.ui.categoryitemlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams

data class SupplierItemListFragmentArgs(

    val categoryNavigationParams: CategoryNavigationParams

) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SupplierItemListFragmentArgs {
            // Sets the Bundle's class loader to this class's loader, so the app's own classes can
            // be found when the stored params are unparcelled.
            bundle.classLoader = SupplierItemListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("categoryNavigationParams").not()) {
                throw IllegalArgumentException("Required argument \"categoryNavigationParams\" is missing and does not have an android:defaultValue")
            }
            // Rejects a params type that is neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(CategoryNavigationParams::class.java).not() && Serializable::class.java.isAssignableFrom(CategoryNavigationParams::class.java).not()) {
                throw UnsupportedOperationException(CategoryNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Throws if the key holds null; a value of any other type fails the cast with a
            // ClassCastException.
            val categoryNavigationParams = bundle.get("categoryNavigationParams") as CategoryNavigationParams? ?: throw IllegalArgumentException("Argument \"categoryNavigationParams\" is marked as non-null but was passed a null value.")
            return SupplierItemListFragmentArgs(categoryNavigationParams)
        }
    }
}
