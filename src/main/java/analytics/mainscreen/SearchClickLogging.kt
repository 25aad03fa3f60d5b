/*
 * Sends the search-click event, with no parameters, through the navigation logger's listener.
 */
package analytics.mainscreen

import app.menu.Event

class SearchClickLogging(private val owner: NavigationClickLogger) {
    operator fun invoke() {
        val event = Event("click_search_main_screen", emptyMap())
        owner.analytics.onResult(event)
    }
}
