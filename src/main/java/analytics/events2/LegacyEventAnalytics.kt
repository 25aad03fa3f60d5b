/*
 * Wraps a free-text message in a legacy_event event under legacy_event_message and sends it to the
 * listener.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class LegacyEventAnalytics(
    private val analytics: ResultListener,
) {

    fun logLegacyEvent(message: String) {
        val params = mapOf("legacy_event_message" to message)
        Event("legacy_event", params).also { analytics.onResult(it) }
    }
}
