/*
 * Navigation action to the child categories screen; its arguments getter builds a new Bundle on
 * each read, holding the nullable category params.
 */
package app.supplierdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams

data class ActionCyraNorDetailsFragmentToChildCategoriesFragment(
    val categoryNavigationParams: CategoryNavigationParams?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_cyraNorDetailsFragment_to_childCategoriesFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().also {
            // Chooses putParcelable or putSerializable from the declared type of
            // CategoryNavigationParams, so a null value is put under the key either way. When that
            // type is neither Parcelable nor Serializable, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CategoryNavigationParams::class.java)) {
                it.putParcelable("categoryNavigationParams", this.categoryNavigationParams as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CategoryNavigationParams::class.java)) {
                it.putSerializable("categoryNavigationParams", this.categoryNavigationParams as Serializable?)
            } else {
                throw UnsupportedOperationException(CategoryNavigationParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
