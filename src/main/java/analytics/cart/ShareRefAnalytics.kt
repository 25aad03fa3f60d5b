package analytics.cart

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Hands the event it is invoked with to the analytics listener.
 */
class ShareRefAnalytics(private val analytics: ResultListener) {
    operator fun invoke(event: Event) = analytics.onResult(event)
}
