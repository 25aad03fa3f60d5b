/*
 * Turns an order's tracking data into a map route of LatLng points, either by a one-shot request
 * or continuously from the order-status stream. Both paths share lastUpdateTime: the one-shot call
 * and each mapped stream item record their updatedAt. The stream drops any item that is not
 * strictly newer than the last recorded time. For each item the chain runs the filter and then the
 * map, so the filter compares against the latest time stored by either path.
 */
package app.model.search

import app.api.OrderApi
import app.api.OrderUpdatesApi
import com.google.android.gms.maps.model.LatLng
import app.courier.CourierRoute
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.order.OrderCourierRoute
import result.Result

class GetCourierRouteUseCase(
    private val orderRepository: OrderApi,
    private val courierRepository: OrderUpdatesApi
) {
    /**
     * Null until the first success or stream item. The filter reads null as 0, so the first item
     * with a positive time passes.
     */
    private val lastUpdateTime = AtomicReference<Date>()

    suspend fun getCourierRoute(orderId: Long): Result<CourierRoute> {
        // A failure is returned unchanged and leaves lastUpdateTime as it was. A null coordinate
        // list gives an empty route.
        return when (val result = orderRepository.getOrderTracking(orderId)) {
            is Result.Failure ->
                result
            is Result.Success ->
                result.data.let { orderRoute ->
                    lastUpdateTime.set(orderRoute.updatedAt)
                    Result.Success(
                        CourierRoute(
                            orderRoute.coordinates.orEmpty().map { LatLng(it.lat, it.lng) }
                        )
                    )
                }
        }
    }

    suspend fun getCourierRouteSocket(orderId: Long): Flow<CourierRoute> =
        courierRepository.observeOrderStatus(orderId)
            .filterNewer()
            .mapToCourierRoute()

    private fun Flow<OrderCourierRoute>.filterNewer(): Flow<OrderCourierRoute> =
        CourierSocketFilterFlow(this, this@GetCourierRouteUseCase)

    class CourierSocketFilterFlow(
        private val flow: Flow<OrderCourierRoute>,
        private val useCase: GetCourierRouteUseCase
    ): Flow<OrderCourierRoute> {

        override suspend fun collect(collector: FlowCollector<OrderCourierRoute>) =
            flow.collect(CourierSocketFilterCollector(collector, useCase))

        class CourierSocketFilterCollector(
            private val collector: FlowCollector<OrderCourierRoute>,
            private val useCase: GetCourierRouteUseCase
        ): FlowCollector<OrderCourierRoute> {
            override suspend fun emit(value: OrderCourierRoute) {
                // The comparison is strictly greater, so an item with the same updatedAt as the
                // last one (e.g. 1000 vs 1000) is dropped.
                val newerUpdate = value.updatedAt.time > (useCase.lastUpdateTime.get()?.time ?: 0)
                if (newerUpdate) collector.emit(value)
            }

        }
    }

    private fun Flow<OrderCourierRoute>.mapToCourierRoute(): Flow<CourierRoute> {
        return CourierSocketMapFlow(this, this@GetCourierRouteUseCase)
    }

    class CourierSocketMapFlow(
        private val flow: Flow<OrderCourierRoute>,
        private val useCase: GetCourierRouteUseCase
    ): Flow<CourierRoute> {
        override suspend fun collect(collector: FlowCollector<CourierRoute>) =
            flow.collect(CourierSocketMapCollector(collector, useCase))

        class CourierSocketMapCollector(
            private val collector: FlowCollector<CourierRoute>,
            private val useCase: GetCourierRouteUseCase
        ): FlowCollector<OrderCourierRoute> {
            override suspend fun emit(value: OrderCourierRoute) {
                // The time is recorded after the filter has let the item through and before it is
                // emitted, so the next item is compared against this one.
                useCase.lastUpdateTime.set(value.updatedAt)
                collector.emit(
                    CourierRoute(
                        value.coordinates.orEmpty().map { LatLng(it.lat, it.lng) }
                    )
                )
            }
        }
    }
}
