/*
 * Turns one-off effects from the category list store into navigation calls on the fragment's
 * NavController. The child category and details effects copy the fragment's current navigation
 * params with a new id and title and pack them into a Bundle through toArguments. The cart effect
 * builds its own Bundle with a supplier id and a mode. The key written by toArguments is the one
 * CategoryListFragmentArgs.fromBundle reads.
 */
package supplier.category.helpers

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import app.supplier.category.SupplierCategoryListEffect
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment

class CategoryNavigationHandler(private val fragment: SupplierCategoryListFragment) {
    fun handle(effect: SupplierCategoryListEffect) {
        when (effect) {
            is SupplierCategoryListEffect.NavigateToChildCategories -> {
                val navController = fragment.navController
                // copy keeps every other field of the current params, so the next screen inherits
                // them and only categoryId and title change.
                val params = fragment.navParams.copy(
                    categoryId = effect.id,
                    title = effect.title
                )
                navController.navigate(
                    R.id.action_childCategoriesFragment_self,
                    toArguments(params),
                    null
                )
            }

            is SupplierCategoryListEffect.NavigateToCategoryDetails -> {
                val navController = fragment.navController
                val params = fragment.navParams.copy(
                    categoryId = effect.id,
                    title = effect.title
                )
                navController.navigate(
                    R.id.action_childCategoriesFragment_to_categoryItemListFragment,
                    toArguments(params),
                    null
                )
            }

            is SupplierCategoryListEffect.NavigateToCart -> {
                val navController = fragment.navController
                // The cart screen gets plain keys rather than CategoryNavigationParams.
                val bundle = Bundle()
                bundle.putLong("food_supplier_id", effect.cartSupplierId)
                // Mode is always 0 on this path.
                bundle.putInt("mode", 0)
                navController.navigate(
                    R.id.action_categoryItemListFragment_to_cartFragment,
                    bundle,
                    null
                )
            }
        }
    }

    /**
     * Parcelable is tried first, and Serializable is used only when the class is not Parcelable.
     * Because the checks are on the class, every call takes the same branch, and a class
     * implementing neither throws UnsupportedOperationException.
     */
    private fun toArguments(params: CategoryNavigationParams): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CategoryNavigationParams::class.java)) {
            bundle.putParcelable("categoryNavigationParams", params as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(CategoryNavigationParams::class.java)) {
                throw UnsupportedOperationException(
                    CategoryNavigationParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("categoryNavigationParams", params as Serializable)
        }
        return bundle
    }
}
