package analytics.mainscreen

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Logs the view of a supplier list to the analytics listener.
 */
class ProfileAnalytics(val analytics: ResultListener) {

    /**
     * Sends view_list_suppliers with the list size as quantity and the filter id as type.
     */
    operator fun invoke(filterId: Long, size: Int) {
        analytics.onResult(
            Event(
                "view_list_suppliers",
                mapOf("quantity" to size.toString(), "type" to filterId.toString())
            )
        )
    }
}
