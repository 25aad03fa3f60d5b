/*
 * Sends a view_shortcut_search event with the search type and a count that is always present,
 * unlike the nullable quantity in CartAnalytics.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class RestaurantAnalytics(
    private val analytics: ResultListener,
) {
    fun viewShortcutSearch(searchType: String, quantity: Int) {
        analytics.onResult(
            Event(
                "view_shortcut_search",
                mapOf("search_type" to searchType, "quantity" to quantity.toString())
            )
        )
    }
}
