/*
 * Screen state the store publishes. The store starts from this class with every default, so before
 * any update it has no items, no progress, no error and no supplier.
 */
package obnovik.categorydetails.mvi

import app.cart.summary.CartSummaryUI
import supplier.menu.SupplierMenuItem
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

data class ItemListState(
    val supplierMenuItems: List<SupplierMenuItem> = emptyList(),
    val title: String = "",
    val error: Throwable? = null,
    val progress: Boolean = false,
    val supplier: Supplier? = null,
    val supplierAvailability: SupplierAvailability? = null,
    val cartSupplierId: Long? = null,
    val cartSummaryUI: CartSummaryUI? = null
)
