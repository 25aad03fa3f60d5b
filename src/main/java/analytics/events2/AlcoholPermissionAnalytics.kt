/*
 * Reports whether the user continued past or declined the alcohol permission popup for a supplier,
 * sending one view_popup_alcohol_permission event per call.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class AlcoholPermissionAnalytics(
    private val analytics: ResultListener,
) {
    fun logAlcoholPermissionPopup(supplierId: Long, continued: Boolean) {
        // The choice is sent as a word rather than as true or false.
        val action = if (continued) "continued" else "declined"

        Event(
            name = "view_popup_alcohol_permission",
            params = mapOf(
                "supplier_id" to "$supplierId",
                "permission" to action,
            ),
        ).also { analytics.onResult(it) }
    }
}
