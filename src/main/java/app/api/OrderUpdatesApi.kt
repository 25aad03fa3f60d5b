/*
 * Both suspending calls return Flows for one order id, emitting OrderCourierRoute or
 * OrderCourierLocation values.
 */
package app.api

import kotlinx.coroutines.flow.Flow as f_2
import app.model.order.OrderCourierRoute
import app.menu.OrderCourierLocation

interface OrderUpdatesApi {
    suspend fun observeOrderStatus(orderId: Long): f_2<OrderCourierRoute>
    suspend fun observeOrderItems(orderId: Long): f_2<OrderCourierLocation>
}
