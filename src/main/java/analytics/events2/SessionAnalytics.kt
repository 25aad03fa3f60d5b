/*
 * Holds a ResultListener and a SessionCache, both public, for session analytics.
 */
package analytics.events2

import app.analytics5.ResultListener
import session.SessionCache

class SessionAnalytics(
    val analytics: ResultListener,
    val sessionCache: SessionCache,
) {
}
