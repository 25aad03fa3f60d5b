/*
 * Holds the navigation parameters a category list screen receives and rebuilds them from a Bundle.
 * fromBundle checks that the argument is present, checks that CategoryNavigationParams is
 * Parcelable or Serializable, then reads and casts the value, throwing at the first failed step.
 */
package supplier.category.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import placedetection.BundleArgsValidator
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams

data class CategoryListFragmentArgs(val navigationParams: CategoryNavigationParams) : NavArgs {

    /**
     * Reports the name SupplierCategoryListFragmentArgs rather than this class's own name.
     */
    override fun toString(): String =
        "SupplierCategoryListFragmentArgs(categoryNavigationParams=$navigationParams)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryListFragmentArgs {
            // The argument has no default value, so a missing key throws instead of producing
            // args.
            if (!BundleArgsValidator.hasArgument(
                    bundle,
                    "bundle",
                    CategoryListFragmentArgs::class.java,
                    "categoryNavigationParams"
                )
            ) {
                throw IllegalArgumentException(
                    "Required argument \"categoryNavigationParams\" is missing and does not have an android:defaultValue"
                )
            }
            // The check is on the class, not the value, so it fails only if
            // CategoryNavigationParams implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(CategoryNavigationParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(CategoryNavigationParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    CategoryNavigationParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val navigationParams: CategoryNavigationParams
            // A null stored under the key is rejected here; a value of another type fails the cast
            // with ClassCastException instead.
            navigationParams =
                bundle.get("categoryNavigationParams") as CategoryNavigationParams?
                    ?: throw IllegalArgumentException(
                        "Argument \"categoryNavigationParams\" is marked as non-null but was passed a null value."
                    )
            return CategoryListFragmentArgs(
                navigationParams = navigationParams
            )
        }
    }
}
