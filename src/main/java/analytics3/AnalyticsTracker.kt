/*
 * Base class for event trackers. Subclasses filter each Event through isAllowed, which requires a
 * non-blank name in the allowed set. Names they cannot map go to reportUnhandled, which logs
 * without throwing.
 */
package analytics3

import app.analytics5.ResultListener
import app.menu.Event
import util.log.Logger2

abstract class AnalyticsTracker constructor(
    private val allowedEvents: Set<String>,
    protected val logger: Logger2
) : ResultListener {

    /**
     *
     * @return true if event name should be sent to tracker
     */
    fun isAllowed(e: Event): Boolean = !e.name.isBlank() && e.name in allowedEvents

    fun reportUnhandled(e: Event) {
        logger.logError(
            IllegalArgumentException(),
            "Analytics: Event ${e.name} can`t be handled by ${this.javaClass.simpleName}"
        )
    }
}
