/*
 * Keeps an order-details screen state current. The order and delayed-alert flows are combined and
 * fed to handleOrderChanges. That method either builds a full Data state from order, courier,
 * route, review and currency lookups, or updates the existing one. While the courier is visible,
 * courier position and route are fetched in parallel, and buildRouteInfo turns them into
 * OrderLocations by snapping the courier onto the route polyline and trimming the route to the
 * part still ahead. orderState, lastRouteTimestamp, launchBlock and scope come from
 * OrderRouteMapper and are shared by all these paths. Two AtomicReference jobs keep the
 * order/alert collection and the courier collector to one each, until onError or onCleared cancels
 * and clears them.
 */
package orderdetails

import app.api.ShipmentApi
import app.courier.OrderLocations
import app.menu.ItemReference
import app.menu.OrderCourierLocation
import app.menu.OrderReviewOptions
import app.model.search.CourierDetailsUseCase
import app.model.search.GetCourierRouteUseCase
import app.model.search.GetDelayedAlertUseCase
import app.model.search.GetOrderStateFlowUseCase
import app.model.search.GetOrderUseCase
import app.order.route.OrderRouteMapper
import app.order.usecase.OrderStatusUseCase
import app.ui.extensions2.distanceToLatLng
import app.ui2.asContentOrNull
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import country.GetCountryInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import orderdetails2.OrderDetailsState
import ua.obdavo.domain.models.Order
import kotlin.math.pow
import kotlin.math.sqrt
import java.util.concurrent.atomic.AtomicReference

/**
 * Every lookup passes lastRouteTimestamp from the superclass. getCourierUseCase is used only for
 * its orderRepository, and observeCourierLocationUseCase only for its courierRepository.
 */
class OrderDetailsDynamicViewModel constructor(
    private val getOrderStateFlowUseCase: GetOrderStateFlowUseCase,
    private val observeCourierLocationUseCase: CourierDetailsUseCase,
    private val reviewRepository: ShipmentApi,
    private val countryInfoUseCase: GetCountryInfoUseCase,
    internal val closeDelayedAlertUseCase: GetOrderUseCase,
    internal val getCourierRouteUseCase: GetCourierRouteUseCase,
    private val getDelayedAlertUseCase: GetDelayedAlertUseCase,
    private val getCourierUseCase: OrderStatusUseCase,
) : OrderRouteMapper() {

    /**
     * Starts at -1 until the first (order, alert) pair arrives; handleOrderChanges then stores the
     * alert item's id here.
     */
    internal var lastAlertId = -1L
    /**
     * Holds the CourierDataChangesCollector job started in handleOrderChanges; null means none is
     * running, so a new one may be launched.
     */
    private val courierLocationJob = AtomicReference<Job>()
    /**
     * Holds the job from logContentUpdate that collects the combined order and delayed-alert
     * flows; null lets logContentUpdate start it again.
     */
    private val courierRouteJob = AtomicReference<Job>()

    /**
     * Replaces whatever state is shown with Error before stopping both collections.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        orderState.value = OrderDetailsState.Error(throwable)
        // getAndSet(null) cancels each job once and lets logContentUpdate launch a new one.
        courierLocationJob.getAndSet(null)?.cancel(null)
        courierRouteJob.getAndSet(null)?.cancel(null)
    }

    /**
     * Cancels and clears both jobs when the view model is torn down.
     */
    override fun onCleared() {
        super.onCleared()
        courierLocationJob.getAndSet(null)?.cancel()
        courierRouteJob.getAndSet(null)?.cancel()
    }

    /**
     * Runs only when no order/alert collection is active. Loading replaces the state only when
     * asContentOrNull finds no content, so existing content stays on screen while the flows
     * restart.
     */
    override fun logContentUpdate() {
        if (courierRouteJob.get() == null) {
            courierRouteJob.set(launchBlock {
                if (orderState.asContentOrNull() == null)
                    orderState.value = OrderDetailsState.Loading

                val orderFlow = getOrderStateFlowUseCase(lastRouteTimestamp, this)
                val alertFlow = getDelayedAlertUseCase(lastRouteTimestamp, this)

                // launchIn(this) makes the collection a child of the stored job, so cancelling
                // that job stops it. combine waits until both flows have emitted once, then calls
                // handleOrderChanges with the newest pair on each emission.
                combine(orderFlow, alertFlow, ::handleOrderChanges).launchIn(this)
            })
        }
    }

    /**
     * Decides where to draw the courier and which part of the route is still ahead. A hidden
     * courier gets no point and no index. At the supplier or user address the courier goes to the
     * route end. Otherwise the reported position is snapped onto the route, and courierIndex
     * becomes the route vertex the courier heads for next.
     */
    override suspend fun buildRouteInfo(
        order: Order,
        courierLocation: OrderCourierLocation?,
        route: List<LatLng>,
    ): OrderLocations {
        val isPickingOrder = order.isPickingOrder
        var courierLocationLatLng = courierLocation?.let { LatLng(it.lat, it.lng) }
        var courierIndex: Int? = null
        if (!order.isCourierVisible()) {
            courierIndex = null
            courierLocationLatLng = null
        } else {
            // A missing position falls back to the first route point, with no index.
            if (courierLocationLatLng == null && route.isNotEmpty()) {
                courierLocationLatLng = route.first()
            } else if (!order.isCourierAtUserAddress && !order.isCourierAtSupplier) {
                if (courierLocationLatLng != null && route.isNotEmpty()) {
                    val currentCourierLocation = courierLocationLatLng
                    val cachedCourierLocation =
                        orderState.asContentOrNull()?.orderLocations?.courierLocation
                    // First try: if the position already lies within 5 m of the polyline, it is
                    // kept as is, with the index of the vertex that ends its segment.
                    val nextPair = route.pointWithNextIndex(currentCourierLocation)
                    val possiblePair: Pair<LatLng, Int>?
                    if (nextPair != null || route.size < 2) {
                        possiblePair = nextPair
                    } else {
                        // Otherwise the position is projected onto a segment made of the closest
                        // vertex and a second vertex; closestPoints[1] exists because the route
                        // has at least two points here.
                        val closestPoints = route.sortedBy {
                            distanceToLatLng(
                                currentCourierLocation,
                                it
                            )
                        }
                        val closestPoint = closestPoints.first()
                        val closestPointIndex = route.indexOf(closestPoint)
                        val originalClosestPoint = Pair(closestPoint, closestPointIndex)

                        val secondClosestPoint = closestPoints[1]
                        val secondClosestPointIndex = route.indexOf(secondClosestPoint)
                        val originalSecondClosestPoint =
                            Pair(secondClosestPoint, secondClosestPointIndex)

                        // Of the closest vertex's neighbours, the previous one is kept only when
                        // it is nearer the courier than the next, otherwise the next one is used.
                        // With no next neighbour the comparison is against 0f and fails, and the
                        // fallback is null too, so the second-closest vertex is used.
                        val prevPoint = (closestPointIndex - 1).takeIf { it >= 0 }?.let { route[it] }
                            ?.let { Pair(it, closestPointIndex - 1) }
                        val nextPoint =
                            (closestPointIndex + 1).takeIf { it <= route.lastIndex }?.let { route[it] }
                                ?.let { Pair(it, closestPointIndex + 1) }
                        val filteredPrevPoint = prevPoint?.takeIf {
                            distanceToLatLng(
                                currentCourierLocation,
                                it.first
                            ) < (nextPoint?.let { next ->
                                distanceToLatLng(
                                    next.first,
                                    currentCourierLocation
                                )
                            } ?: 0f)
                        } ?: nextPoint
                        val secondPoint = filteredPrevPoint ?: originalSecondClosestPoint

                        // The two ends are ordered by longitude, so the lower one becomes
                        // leftPoint; with equal longitudes leftPoint is secondPoint and rightPoint
                        // is the closest vertex.
                        val closestLongitude = originalClosestPoint.first.longitude
                        val secondLongitude = secondPoint.first.longitude
                        val leftPoint =
                            if (closestLongitude < secondLongitude) originalClosestPoint else secondPoint
                        val rightPoint =
                            if (secondLongitude > closestLongitude) secondPoint else originalClosestPoint

                        // x, y and z are the sides of the courier-left-right triangle, in whatever
                        // unit distanceToLatLng returns.
                        val x = distanceToLatLng(
                            currentCourierLocation,
                            leftPoint.first
                        )
                        val y = distanceToLatLng(
                            currentCourierLocation,
                            rightPoint.first
                        )
                        val z = distanceToLatLng(
                            leftPoint.first,
                            rightPoint.first
                        )

                        // Height of the courier/left/right triangle over side z (Heron's formula)
                        val s = (x + y + z) / 2f
                        // Example: x = 5, y = 5, z = 8 gives s = 9, area sqrt(9*4*4*1) = 12 and
                        // height 2*12/8 = 3.
                        val distToOtherSide =
                            2f * sqrt(s * (s - x) * (s - y) * (s - z)) / z
                        val projectedPair: Pair<LatLng, Int>
                        // For a real triangle the height is at most x and at most y, so an end is
                        // picked when the courier stands on it: x = 0 gives height 0, and 0 >= 0
                        // selects leftPoint.
                        if (distToOtherSide >= x * 1.1f) {
                            projectedPair = leftPoint
                        } else {
                            if (distToOtherSide >= y * 1.1f) {
                                projectedPair = rightPoint
                            } else {
                                // distParallelToZ is how far along z the foot of the height lies
                                // from leftPoint. numPoints is its ratio to the rest of z, and x1
                                // divides left-to-right in that ratio, interpolating latitude and
                                // longitude linearly.
                                val distParallelToZ = sqrt(x.pow(2) - distToOtherSide.pow(2))
                                val numPoints: Float = distParallelToZ / (z - distParallelToZ)

                                // Example: z = 100 and distParallelToZ = 25 give numPoints = 1/3,
                                // so x1 = 0.75*left + 0.25*right.
                                val x1 =
                                    LatLng(
                                        (leftPoint.first.latitude
                                                + (numPoints * rightPoint.first.latitude))
                                                / (numPoints + 1),
                                        (leftPoint.first.longitude
                                                + (numPoints * rightPoint.first.longitude))
                                                / (numPoints + 1)
                                    )

                                // The larger index is the later of the two vertices in route
                                // order, matching pointWithNextIndex, which also returns a
                                // segment's end vertex.
                                projectedPair = Pair(
                                    x1,
                                    maxOf(
                                        leftPoint.second,
                                        rightPoint.second
                                    )
                                )
                            }
                        }

                        // The projected point is accepted only if PolyUtil finds it within 5 m of
                        // the route.
                        possiblePair = projectedPair.takeIf {
                            PolyUtil.locationIndexOnEdgeOrPath(it.first, route, false, false, 5.0) >= 0
                        }
                    }
                    // Fallbacks in order: the snapped position, then the previously shown courier
                    // point re-checked against the new route, then none.
                    val pair: Pair<LatLng, Int>?
                    if (possiblePair != null) {
                        pair = possiblePair
                    } else if (cachedCourierLocation != null) {
                        pair = route.pointWithNextIndex(cachedCourierLocation)
                    } else {
                        pair = null
                    }
                    val pointAndIndex = pair
                    // A snap gives both point and index. Without one the courier is placed at the
                    // route start with no index, and the trimming below then relies on PolyUtil.
                    if (pointAndIndex != null) {
                        courierIndex = pointAndIndex.second
                        courierLocationLatLng = pointAndIndex.first ?: route.first()
                    } else {
                        courierIndex = null
                        courierLocationLatLng = route.first()
                    }
                } else {
                    courierIndex = null
                }
            } else {
                // At the supplier or user address the courier is drawn at the route end when there
                // is one; otherwise the reported position stays.
                val lastPoint = route.lastOrNull()
                if (lastPoint != null) {
                    courierLocationLatLng = lastPoint
                }
                courierIndex = null
            }
        }

        // At supplier or user address the index is the last vertex. subList(lastIndex, size)
        // holds only that vertex, so routeToDash is the courier point and the route end.
        if (order.isCourierAtSupplier || order.isCourierAtUserAddress) {
            courierIndex = route.lastIndex
        }

        // At most one end is shown: the supplier while the order is being picked, the user's
        // address otherwise. Each needs both coordinates to be non-null.
        val restaurantLocation =
            order.supplier?.run { latitude?.let { lat -> longitude?.let { long -> LatLng(lat, long) } } }
                ?.takeIf { isPickingOrder }
        val deliveryLocation =
            order.user?.run { latitude?.let { lat -> longitude?.let { lon -> LatLng(lat, lon) } } }
                ?.takeIf { !isPickingOrder }

        // The route is trimmed only when the courier point is not the route's first vertex and an
        // index is known, either courierIndex or the segment PolyUtil finds within 5 m. Example: a
        // 5-point route with index 3 gives [courier, r3, r4]. An index outside 0..lastIndex keeps
        // the whole route after the courier point.
        var routeToDash: List<LatLng> = route
        courierLocationLatLng?.let {
            val indexOfLocation = route.indexOf(it)
            val alreveDriveAt =
                courierIndex ?: PolyUtil.locationIndexOnEdgeOrPath(it, route, false, false, 5.0)
            if (indexOfLocation != 0 && alreveDriveAt >= 0)
                routeToDash = listOf(it).plus(
                    alreveDriveAt.takeIf { index -> index in 0..route.size - 1 }
                        ?.let { index -> route.subList(index, route.size) }
                        ?: route
                )
        }

        // vehicleType is empty when no courier location was given.
        return OrderLocations(
            isCourierVisible = order.isCourierVisible(),
            courierLocation = courierLocationLatLng,
            vehicleType = courierLocation?.vehicleType ?: "",
            cyraNorLocation = restaurantLocation,
            userLocation = deliveryLocation,
            courierRoute = routeToDash
        )
    }

    /**
     * Builds a full Data state. The lookups run one after another, and each failed result falls
     * back: no courier location, an empty route, review options built with null, or an empty
     * currency code. Courier position and route are requested only while the courier is visible.
     */
    private suspend fun buildState(
        order: Order,
        item: ItemReference,
    ): OrderDetailsState {
        val courierLocation =
            getCourierUseCase
                .takeIf { order.isCourierVisible() }
                ?.orderRepository?.getOrderSummary(lastRouteTimestamp)
                ?.getOrNull()
                ?.let { OrderCourierLocation(it) }

        val courierRoute =
            getCourierRouteUseCase
                .takeIf { order.isCourierVisible() }
                ?.getCourierRoute(lastRouteTimestamp)
                ?.getOrNull()
                ?.coordinates
                ?: emptyList()

        val orderLocations = buildRouteInfo(order, courierLocation, courierRoute)
        val reviewOptions =
            reviewRepository.getShipment(lastRouteTimestamp)
                .getOrNull() ?: OrderReviewOptions(null)

        val currency =
            countryInfoUseCase().getOrNull()
                ?.currencyCode
                ?.code
                ?: ""
        // courierRoute keeps the full route, while orderLocations.courierRoute holds the trimmed
        // one.
        return OrderDetailsState.Data(
            order = order,
            orderReviewOptions = reviewOptions,
            courierTipsAvailable = false,
            currencyCode = currency,
            orderLocations = orderLocations,
            courierRoute = courierRoute,
            delayedAlert = item,
        )
    }

    /**
     * Starts both requests at once in scope so they run in parallel, then passes the results to
     * handleCourierDataChanges inside a launched block. A failed request yields a null location or
     * an empty route.
     */
    fun fetchCourierData() {
        val courierLocationAsync = scope.async {
            getCourierUseCase.orderRepository.getOrderSummary(lastRouteTimestamp).getOrNull()
        }
        val courierRouteAsync = scope.async {
            getCourierRouteUseCase.getCourierRoute(lastRouteTimestamp).getOrNull()
        }

        launchBlock {
            handleCourierDataChanges(
                courierLocationAsync.await()?.let(::OrderCourierLocation),
                courierRouteAsync.await()?.coordinates ?: emptyList()
            )
        }
    }

    /**
     * Returns the point unchanged, not snapped, with the index of the vertex ending the segment it
     * lies on within 5 m. Example: a point on the segment between vertices 2 and 3 gives index 3;
     * a point off the route gives null.
     */
    private fun List<LatLng>.pointWithNextIndex(point: LatLng): Pair<LatLng, Int>? {
        val courierLocationClosestPoint =
            PolyUtil.locationIndexOnEdgeOrPath(point, this, false, false, 5.0)
        return if (courierLocationClosestPoint >= 0) {
            val courierLocationClosestPointIndex = courierLocationClosestPoint
            Pair(point, courierLocationClosestPointIndex + 1)
        } else {
            null
        }
    }

    /**
     * Does nothing unless the state is Data. The route is computed on Dispatchers.Default, and the
     * state is read again afterwards, so only orderLocations replace the latest Data and any order
     * or alert updates made meanwhile are kept. If the state stopped being Data, the result is
     * dropped.
     */
    internal suspend fun handleCourierDataChanges(
        courierLocation: OrderCourierLocation?,
        route: List<LatLng>,
    ) {
        (orderState.value as? OrderDetailsState.Data)?.let { currentState ->
            val orderLocations = withContext(Dispatchers.Default) {
                buildRouteInfo(
                    currentState.order,
                    courierLocation,
                    route
                )
            }
            (orderState.value as? OrderDetailsState.Data)?.let { latestState ->
                orderState.value = latestState.copy(orderLocations = orderLocations)
            }
        }
    }

    /**
     * Handles each combined (order, alert) pair. With Data already shown, it only swaps in the
     * order and alert and keeps the locations. While the courier is visible it also refreshes
     * courier data once and starts the collector if none runs. Any other state gets a full
     * buildState, assigned only after that call returns.
     */
    suspend fun handleOrderChanges(
        order: Order,
        item: ItemReference,
    ) {
        lastAlertId = item.id
        orderState.value = orderState.value.let { currentState ->
            if (currentState is OrderDetailsState.Data) {
                if (order.isCourierVisible()) {
                    fetchCourierData()
                    if (courierLocationJob.get() == null) {
                        courierLocationJob.set(launchBlock {
                            CourierDataChangesCollector(this@OrderDetailsDynamicViewModel, this).collect()
                        })
                    }
                }
                currentState.copy(order = order, delayedAlert = item)
            } else {
                buildState(order, item)
            }
        }
    }

    /**
     * Emits the order's courier positions at most once per 300 ms, taking the latest one in each
     * window. A blank vehicleType is filled from the shown state, or left empty if there is none.
     */
    internal suspend fun locationStream(orderId: Long): Flow<OrderCourierLocation> {
        return observeCourierLocationUseCase.courierRepository.observeOrderItems(orderId)
            .sample(300)
            .map { location ->
                if (location.vehicleType.isNotEmpty()) location
                else {
                    val vehicleType = orderState.asContentOrNull()?.orderLocations?.vehicleType
                    location.copy(vehicleType = vehicleType ?: "")
                }
            }
    }
}
