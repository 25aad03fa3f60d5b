/*
 * Lists the inputs a supplier screen accepts, from item actions such as adding or removing to
 * signals like Open, Close and Retry. Cases without parameters are singleton objects and compare
 * by identity.
 */
package supplierdetails

import app.menu.MenuItem2
import app.order2.ItemsAttributes

sealed class SupplierIntent {
    data class Refresh(val supplierId: Long): SupplierIntent()
    data class AddItem(
        val menuItem: MenuItem2?,
        val itemAttributes: ItemsAttributes?
    ): SupplierIntent()
    data class RemoveItem(
        val itemAttributes: ItemsAttributes?
    ): SupplierIntent()
    data class ShowProductItem(
        val menuItem: MenuItem2,
        val itemAttributes: ItemsAttributes?
    ): SupplierIntent()
    object Reset: SupplierIntent()
    /**
     * Carries the product intent to run once the cart is cleared, the same type
     * ShowDifferentCartSupplierDialog holds.
     */
    data class ClearCart(
        val intentToExecute: ShowProductItem
    ): SupplierIntent()
    data class ShowChildCategory(
        val categoryId: Long,
        val title: String?,
        val hasChild: Boolean,
        val level: Int
    ): SupplierIntent()
    object Dismiss: SupplierIntent()
    object Retry: SupplierIntent()
    object Open: SupplierIntent()
    object Close: SupplierIntent()
}
