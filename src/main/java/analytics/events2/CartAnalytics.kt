/*
 * Sends a view_search_results event with the search type and term, plus the result count when one
 * is known.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class CartAnalytics(
    private val analytics: ResultListener,
) {
    /**
     * Sends view_search_results; a null quantity is left out.
     */
    fun viewSearchResults(searchType: String, quantity: Int?, query: String) {
        // The map is mutable so the optional quantity can be added after it is created.
        val params = mutableMapOf("search_type" to searchType, "search_term" to query)
        quantity?.let { params["quantity"] = it.toString() }
        analytics.onResult(Event("view_search_results", params))
    }
}
