/*
 * Holds a courier route as coordinate pairs plus its update time, and turns it into the app's
 * route model.
 */
package ua.obdavo.data.model.order

import app.model.order.OrderCourierRoute
import app.model.order.RoutePoint
import com.squareup.moshi.JsonClass
import java.util.Date
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkOrderCourierRoute(
    @JsonName(name = "coordinates") val coordinates: List<List<Double>>,
    @JsonName(name = "updated_at") val updatedAt: Date
) {
    /**
     * Each inner list needs at least two numbers, or this throws. Any extra numbers are dropped.
     */
    fun toRoute() = OrderCourierRoute(coordinates.map { RoutePoint(it[0], it[1]) }, updatedAt)
}
