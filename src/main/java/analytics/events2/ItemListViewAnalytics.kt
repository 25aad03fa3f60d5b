/*
 * Logs a view_item_list event for one supplier, turning its fields into string parameters.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import ua.obdavo.domain.models.Supplier

class ItemListViewAnalytics(val analytics: ResultListener) {

    fun logViewItemList(supplier: Supplier) {
        // item_category joins id and title with a pipe, e.g. 12|Pizza; have_promo is true or
        // false; increased_delivery_price is 1 or 0.
        analytics.onResult(
            Event(
                "view_item_list", mapOf(
                    "item_category" to "${supplier.id}|${supplier.title}",
                    "have_promo" to "${!supplier.promotions.isEmpty()}",
                    "delivery_type" to supplier.deliveryType.deliveryKey,
                    "increased_delivery_price" to "${if (supplier.dynamicDeliveryPrice) 1 else 0}"
                )
            )
        )
    }
}
