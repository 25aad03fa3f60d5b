/*
 * Builds a string parameter map for order events from the session's current user and a given order
 * id.
 */
package analytics.events2

import app.analytics5.ResultListener
import session.SessionCache

class OrderEventParams(
    val analytics: ResultListener,
    val sessionCache: SessionCache,
) {
    /**
     * Збирає параметри замовлення (user_id, order_id).
     */
    fun buildOrderParams(orderId: Long): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // With no user in the session, the template stores the text null rather than an empty
        // value.
        map["user_id"] = "${sessionCache.user?.id}"
        map["order_id"] = orderId.toString()
        return map
    }
}
