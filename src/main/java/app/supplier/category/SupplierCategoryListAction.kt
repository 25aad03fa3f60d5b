/*
 * Lists the actions the category list executor handles: loading a category's tree, opening a
 * tapped category, and going to the cart.
 */
package app.supplier.category

import ua.obdavo.domain.models.Supplier

sealed class SupplierCategoryListAction {

    data class Refresh(val supplier: Supplier, val categoryId: Long, val title: String) :
        SupplierCategoryListAction()

    data class OnItemClick(
        val id: Long?,
        val hasChild: Boolean,
        val title: String,
        val level: Int
    ) :
        SupplierCategoryListAction()

    object Reload : SupplierCategoryListAction()
}
