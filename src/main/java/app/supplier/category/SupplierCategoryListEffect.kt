/*
 * Lists the one-off navigation effects the executor publishes: to a category's details, to its
 * child categories, or to the cart.
 */
package app.supplier.category

sealed class SupplierCategoryListEffect {

    data class NavigateToCategoryDetails(val id: Long, val title: String) :
        SupplierCategoryListEffect()

    data class NavigateToChildCategories(val id: Long, val title: String) :
        SupplierCategoryListEffect()

    data class NavigateToCart(val cartSupplierId: Long) :
        SupplierCategoryListEffect()
}
