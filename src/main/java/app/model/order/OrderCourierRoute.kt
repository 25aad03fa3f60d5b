/*
 * Holds a courier route's points, which may be null, and its update time.
 */
package app.model.order

import java.util.Date

data class OrderCourierRoute(
    val coordinates: List<RoutePoint>?,
    val updatedAt: Date,
)
