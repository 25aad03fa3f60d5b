/*
 * Abstract view-model base that keeps an order's details state, starting at Loading, plus a shared
 * flow for messages and three lateinit collaborators that callers must assign before use. The two
 * logging methods turn clicks into named analytics events through routeSource. canCall reads its
 * answer from routeTracker. buildRouteInfo turns an order, optional courier coordinates and a
 * route into an OrderLocations value for the map.
 */
package app.order.route

import analytics.events2.OrdersInfoAnalyticsUseCase
import analytics.events2.ProfileAnalytics
import app.courier.OrderLocations
import app.flags.FeatureFlag
import app.menu.Event
import app.menu.OrderCourierLocation
import orderdetails2.OrderDetailsState
import app.ui2.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.obdavo.domain.models.Order

abstract class OrderRouteMapper : BaseViewModel() {
    val messageFlow = MutableSharedFlow<String>()
    /**
     * Stays Loading until a subclass sets another state, so getOrder returns null until then.
     */
    val orderState = MutableStateFlow<OrderDetailsState>(OrderDetailsState.Loading)
    /**
     * The lateinit fields throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var routeSource: OrdersInfoAnalyticsUseCase
    lateinit var routeTracker: FeatureFlag
    lateinit var routeSettings: ProfileAnalytics
    var lastRouteTimestamp: Long = -1L

    /**
     * Asks routeTracker again on every read, so the result follows the flag's current value rather
     * than a cached one.
     */
    val canCall: Boolean
        get() = routeTracker.isEnabled()

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * A null userState is sent as an empty order_status, while order_id is always the id as text.
     */
    fun logClickContactCourier(order: Order) {
        routeSource.analytics.onResult(
            Event(
                "click_contact_courier",
                mapOf(
                    "order_status" to order.userState.orEmpty(),
                    "order_id" to order.id.toString()
                )
            )
        )
    }

    fun logClickContactWithSupplierActiveOrder(orderId: Long) {
        routeSource.analytics.onResult(
            Event(
                "click_contact_with_supplier_active_order",
                mapOf("order_id" to orderId.toString())
            )
        )
    }

    /**
     * Returns null for Loading or any other state that is not Data.
     */
    fun getOrder(): Order? {
        return (orderState.value as? OrderDetailsState.Data)?.order
    }

    /**
     * Open so subclasses can override it; addresses pass through unchanged as courierRoute.
     */
    open suspend fun buildRouteInfo(
        order: Order,
        courierCoordinates: OrderCourierLocation?,
        addresses: List<LatLng>
    ): OrderLocations {
        // A missing supplier or user gives LatLng(0.0, 0.0). A null courierCoordinates gives a
        // null courierLocation and an empty vehicleType.
        return OrderLocations(
            isCourierVisible = order.isCourierVisible(),
            courierLocation = courierCoordinates?.let { LatLng(it.lat, it.lng) },
            vehicleType = courierCoordinates?.vehicleType.orEmpty(),
            cyraNorLocation = LatLng(order.supplier?.latitude ?: 0.0, order.supplier?.longitude ?: 0.0),
            userLocation = LatLng(order.user?.latitude ?: 0.0, order.user?.longitude ?: 0.0),
            courierRoute = addresses
        )
    }
}
