/*
 * Logs a click on a filter bubble on the main screen through the shared items logger's listener.
 */
package analytics.mainscreen

import app.menu.Event

class BubbleClickLogging(
    private val logger: HomeScreenItemsClickLogger,
    private val filterId: Long,
    private val bubbleName: String,
    private val position: Int,

    ) {
    operator fun invoke() {
        // Position is sent one-based, so the bubble at index 0 is reported as 1.
        val params = mapOf<String, String>(
            "filter_id" to filterId.toString(),
            "bubble_name" to bubbleName,
            "bubble_position" to (position + 1).toString(),
        )
        val event = Event("click_bubble_main_screen", params)
        logger.analytics.onResult(event)
    }
}
