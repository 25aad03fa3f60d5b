/*
 * Defines the closed set of one-shot outcomes a supplier screen can emit: navigation targets,
 * alerts and dialogs, each carrying only the data its target needs. Because the class is sealed, a
 * `when` over it can be exhaustive, so adding a subtype makes each such `when` list it.
 */
package supplierdetails

import app.menu.MenuItem2
import app.order2.ItemsAttributes
import app.payment.PaymentLimit
import supplier.menu.SupplierCategory
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams
import ua.obdavo.domain.models.Supplier

sealed class SupplierEffect {
    object Back: SupplierEffect()
    object Close: SupplierEffect()
    /**
     * Keeps the blocked ShowProductItem intent so it can be passed on unchanged, for example
     * inside SupplierIntent.ClearCart, which takes that type.
     */
    data class ShowDifferentCartSupplierDialog(val intentToExecute: SupplierIntent.ShowProductItem): SupplierEffect()
    data class NavigateToProductItem(
        val menuItem: MenuItem2, val itemAttributes: ItemsAttributes?, val supplier: Supplier?
    ): SupplierEffect()
    data class NavigateToSupplierInfo(val supplier: Supplier?): SupplierEffect()
    data class ShowUnavailableByDistanceSupplierAlert(val supplier: Supplier): SupplierEffect()
    data class ShowNavigationMenuDialog(val categories: List<SupplierCategory>?): SupplierEffect()
    data class ShowPaymentLimitExceededAlert(val paymentLimit: PaymentLimit?): SupplierEffect()
    data class NavigateToCart(val supplierId: Long): SupplierEffect()
    data class NavigateToCategory(val categoryNavigationParams: CategoryNavigationParams?): SupplierEffect()
    data class NavigateToListCategoryItems(val categoryNavigationParams: CategoryNavigationParams?): SupplierEffect()
}
