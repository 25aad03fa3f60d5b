package app.analytics9

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Tracker for supplier category click analytics
 */
public class SupplierCategoryTracker(
    private val analytics: ResultListener
) {
    /**
     * Track click on supplier category
     * 
     * @param supplierId Supplier ID
     * @param categoryName Category name
     * @param position Position in category list
     */
    fun trackCategoryClick(
        supplierId: Long, 
        categoryName: String, 
        position: Int
    ) {
        // Every parameter is sent as a string, so supplierId and position are converted with
        // toString; position is recorded exactly as passed, with no offset.
        analytics.onResult(
            Event(
                "click_supplier_item_category",
                mapOf(
                    "supplier_id" to supplierId.toString(),
                    "category_name" to categoryName,
                    "category_position" to position.toString()
                )
            )
        )
    }
}
