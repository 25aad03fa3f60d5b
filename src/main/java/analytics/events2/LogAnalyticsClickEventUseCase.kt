package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class LogAnalyticsClickEventUseCase(
    private val analytics: ResultListener,
) {

    /**
     * Logs a click under the event name, with its parameters unchanged.
     */
    operator fun invoke(eventName: String, params: Map<String, String>) {
        analytics.onResult(Event(eventName, params))
    }
}
