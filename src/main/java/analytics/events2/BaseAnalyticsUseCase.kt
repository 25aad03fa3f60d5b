/*
 * Holds the ResultListener that analytics events are sent to, with no behavior of its own.
 */
package analytics.events2

import app.analytics5.ResultListener

class BaseAnalyticsUseCase(
    val analytics: ResultListener,
)
