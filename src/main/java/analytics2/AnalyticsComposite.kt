/*
 * Fans each event out to every sink in array order, after first logging it at warn level under a
 * fixed tag.
 */
package analytics2

import app.analytics5.ResultListener
import app.menu.Event
import util.log.Logger2

// combines the functionality of several other ResultListeners
class AnalyticsComposite(
    private val sinks: Array<ResultListener>,
    private val logger: Logger2,
) : ResultListener {
    private val tag = "Analytics"
    override fun onResult(event: Event) {
        logger.withTag(tag).warn(event.toString())
        sinks.forEach { it.onResult(event) }
    }
}
