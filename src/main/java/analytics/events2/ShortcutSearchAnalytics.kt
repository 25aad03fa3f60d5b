package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Logs a search started from a shortcut; the term goes under "search_term".
 */
class ShortcutSearchAnalytics(
    private val analytics: ResultListener,
) {
    operator fun invoke(searchTerm: String) {
        analytics.onResult(Event("shortcut_search", mapOf("search_term" to searchTerm)))
    }
}
