/*
 * Inputs the item list store accepts: reloading a supplier category, opening a product,
 * dismissing, clearing the cart along with a product request to run, and adding or removing items.
 */
package obnovik.categorydetails.mvi

import app.menu.MenuItem2
import app.order2.ItemsAttributes
import app.promotion.Promotion
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

sealed class ItemListIntent {
    data class Refresh(
        val supplier: Supplier,
        val supplierAvailability: SupplierAvailability,
        val categoryId: Long,
        val title: String,
        val supplierPromotions: List<Promotion>?
    ) : ItemListIntent()

    data class ShowProductItem(
        val menuItem: MenuItem2,
        val itemAttributes: ItemsAttributes? = null
    ) : ItemListIntent()

    object Dismiss : ItemListIntent()

    /**
     * Wraps the same ShowProductItem type that the different-supplier dialog label carries, so
     * that label's pending request can be passed back unchanged.
     */
    data class ClearCart(val intentToExecute: ShowProductItem) : ItemListIntent()

    data class AddItem(
        val menuItem: MenuItem2,
        val itemAttributes: ItemsAttributes?
    ) : ItemListIntent()

    data class RemoveItem(val itemAttributes: ItemsAttributes?) : ItemListIntent()
}
