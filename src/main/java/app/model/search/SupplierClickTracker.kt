/*
 * Reports one click on a supplier in order details as an analytics event, passed to the listener
 * held by SupplierDetailsUseCase.
 */
package app.model.search

import app.menu.Event

class SupplierClickTracker(
    private val tracker: SupplierDetailsUseCase,
    private val supplierId: Long,
    private val goToSupplier: Boolean,
    private val orderId: Long?,
) {

    fun track() {
        // A null orderId is sent as the text "null", because toString is called on the nullable
        // value.
        Event(
            name = "click_supplier_order_details",
            params = mapOf(
                "supplier_id" to supplierId.toString(),
                "go_to_supplier" to goToSupplier.toString(),
                "order_id" to orderId.toString(),
            ),
        ).also { tracker.analytics.onResult(it) }
    }
}
