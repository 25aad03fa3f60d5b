/*
 * Logs a click on a supplier within a main-screen category through the shared items logger's
 * listener.
 */
package analytics.mainscreen

import app.menu.Event

class SupplierClickLogging(
    private val logger: HomeScreenItemsClickLogger,
    private val supplierId: Long,
    private val categoryName: String,
    private val categoryPosition: Int,
    private val supplierPosition: Int,
) {
    operator fun invoke() {
        // Both positions are sent one-based, so category index 2 and supplier index 0 become 3 and
        // 1.
        val params = mapOf<String, String>(
            "supplier_id" to supplierId.toString(),
            "category_name" to categoryName,
            "category_position" to (categoryPosition + 1).toString(),
            "supplier_position" to (supplierPosition + 1).toString(),
        )
        val event = Event("click_supplier_main_screen", params)
        logger.analytics.onResult(event)
    }
}
