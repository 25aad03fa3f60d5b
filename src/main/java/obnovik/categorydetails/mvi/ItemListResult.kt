package obnovik.categorydetails.mvi

import app.cart.CartSummaryUI
import app.menu.MenuItem2
import app.order2.PendingOrder
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

sealed class ItemListResult {
    object Loading : ItemListResult()

    /**
     * supplierAvailability is nullable here, although Refresh requires a non-null one.
     */
    data class MenuLoaded(
        val menuItems: List<MenuItem2>,
        val pendingOrder: PendingOrder,
        val supplier: Supplier,
        val supplierAvailability: SupplierAvailability?
    ) : ItemListResult()

    /**
     * Both fields are nullable, so a consumer has to handle either one being absent.
     */
    data class CartUpdated(
        val pendingOrder: PendingOrder?,
        val cartSummaryUI: CartSummaryUI?
    ) : ItemListResult()

    data class LoadFailed(val error: Throwable) : ItemListResult()
}
