/*
 * Retrofit declarations for orders: paged listing, reorderable orders and items, one order or its
 * courier, order creation, delivery-delay notifications and delivery routes. Most calls return the
 * project's Result. getOrders wraps a raw Response inside Result, which keeps status and headers
 * readable. getDelayedAlert and getDeliveryRoute return a bare Response whose status and possibly
 * null body the caller must check.
 */
package api

import java.util.Date

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.obdavo.data.model.NetworkCourier
import ua.obdavo.data.model.NetworkDelayedAlert
import ua.obdavo.data.model.NetworkDelayedAlertClose
import ua.obdavo.data.model.order.NetworkOrder
import ua.obdavo.data.model.order.NetworkOrderCourierRoute
import ua.obdavo.data.model.order.NetworkReorderedItem
import ua.obdavo.data.model.order.create.NetworkOrderCreate
import result.Result

interface OrderApi {

    /**
     * Null byStatus, page or perPage are dropped from the query, but waitingForDelivery is always
     * sent. The inner Response exposes headers alongside the list.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("user_states") byStatus: String?,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
        @Query("waiting_for_delivery") waitingForDelivery: Boolean,
    ): Result<Response<List<NetworkOrder>>>

    @GET("orders/reorderable")
    suspend fun getReorderableOrders(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Result<List<NetworkOrder>>

    @GET("orders/{id}")
    suspend fun getOrder(
        @Path("id") id: Long
    ): Result<NetworkOrder>

    /**
     * The value fills the {id} segment of orders/{id}/courier.
     */
    @GET("orders/{id}/courier")
    suspend fun getCourier(
        @Path("id") courierId: Long
    ): Result<NetworkCourier>

    @POST("orders")
    suspend fun createOrder(
        @Body orderCreateRequest: NetworkOrderCreate
    ): Result<NetworkOrder>

    /**
     * deliveryScheduledAt is required and, like any Date, is turned into text by Retrofit's string
     * converter.
     */
    @GET("reordered_items")
    suspend fun getReorderedItems(
        @Query("order_id") orderId: Long,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("delivery_scheduled_at") deliveryScheduledAt: Date,
    ): Result<List<NetworkReorderedItem>>

    @GET("orders/{id}/delivery_notifications/current")
    suspend fun getDelayedAlert(
        @Path("id") orderId: Long
    ): Response<NetworkDelayedAlert>

    /**
     * Both path segments are required, and active goes in the query string, not in a body.
     */
    @PATCH("orders/{order_id}/delivery_notifications/{notification_id}")
    suspend fun updateDelayedAlert(
        @Path("order_id") orderId: Long,
        @Path("notification_id") notificationId: Long,
        @Query("active") active: Boolean
    ): Result<NetworkDelayedAlertClose>

    @GET("delivery_routes/{id}")
    suspend fun getDeliveryRoute(
        @Path("id") id: Long
    ): Response<NetworkOrderCourierRoute>
}
