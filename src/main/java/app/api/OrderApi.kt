/*
 * Declares order access in two forms: one-shot suspending reads, creation and tracking that return
 * Results, and non-suspending streams, namely a StateFlow of the order list and Flows for a single
 * order id. Paged reads take an index and a page size.
 */
package app.api

import kotlinx.coroutines.flow.Flow as f_2
import kotlinx.coroutines.flow.StateFlow as h1_2
import app.menu.Courier
import app.menu.ItemReference
import app.model.order.OrderCourierRoute
import app.order2.ItemsAttributes
import app.checkout.OrderCreateInput
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Order
import paging.OrdersPage

interface OrderApi {
    suspend fun getOrder(userId: Long): Result<Order>
    suspend fun getOrderDetails(userId: Long): Result<ItemReference>
    suspend fun canCancelOrder(userId: Long, orderId: Long): Result<Boolean>
    suspend fun getDeliveryOptions(userId: Long, address: Address): Result<List<ItemsAttributes>>
    /**
     * A StateFlow always holds a current value, so a new collector receives the latest order list
     * at once.
     */
    fun observeOrders(): h1_2<List<Order>>
    /**
     * With no arguments this asks for index 1 with 25 orders per page.
     */
    suspend fun getOrdersPage(index: Int = 1, pageSize: Int = 25): Result<OrdersPage<List<Order>>>
    suspend fun createOrder(request: OrderCreateInput): Result<Order>
    suspend fun getOrderTracking(orderId: Long): Result<OrderCourierRoute>
    suspend fun getOrdersNearAddress(index: Int, pageSize: Int, address: Address): Result<List<Order>>
    suspend fun searchOrders(index: Int, pageSize: Int): Result<OrdersPage<List<Order>>>
    suspend fun getOrderSummary(orderId: Long): Result<Courier>
    /**
     * Returns Unit with no Result around it, so this signature reports no failure to the caller.
     */
    suspend fun clearOrderHistory()
    fun observeOrder(orderId: Long): f_2<Order>
    fun observeOrderDetails(orderId: Long): f_2<ItemReference>
}
