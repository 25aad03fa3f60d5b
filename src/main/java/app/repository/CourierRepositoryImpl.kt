/*
 * Exposes two live streams for an order from a cable client: courier routes and courier locations,
 * each on its own channel with the order id as parameter. Network models are mapped to app models
 * and logged. On any upstream exception, retryWhen logs it and returns true, so the flow is
 * collected again. Collectors therefore never receive an error, and retries have no limit or
 * delay.
 */
package app.repository

import app.api.OrderUpdatesApi
import app.menu.OrderCourierLocation
import app.model.order.OrderCourierRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import network.ApiClient
import ua.obdavo.data.model.order.NetworkOrderCourierLocation
import ua.obdavo.data.model.order.NetworkOrderCourierRoute
import util.log.Logger2

class CourierRepositoryImpl(
    private val logger: Logger2,
    private val cableClient: ApiClient,
) : OrderUpdatesApi {

    override suspend fun observeOrderStatus(orderId: Long): Flow<OrderCourierRoute> {
        val params = mapOf("order_id" to orderId)
        val orderStateFlow: Flow<OrderCourierRoute> =
            cableClient.fetch(
                "V1::User::OrderDeliveryRouteChannel",
                NetworkOrderCourierRoute::class.java,
                params
            ).asFlow().map {
                it.toRoute()
            }
        return orderStateFlow
            .onEach {
                logger.withTag("Cable").info("New Courier Route receive: $it")
            }
            .retryWhen { e, _ ->
                logger.withTag("Cable")
                    .debug("Exception caught on courier route message flow collection. $e")
                true
            }
    }

    override suspend fun observeOrderItems(orderId: Long): Flow<OrderCourierLocation> {
        val params = mapOf("order_id" to orderId)
        val orderItemsFlow: Flow<NetworkOrderCourierLocation> =
            cableClient.fetch(
                "V1::User::OrderCourierLocationsChannel",
                NetworkOrderCourierLocation::class.java,
                params
            ).asFlow()
        return orderItemsFlow
            .map {
                // Coordinates are read longitude first: index 0 is lng and index 1 is lat. A
                // shorter array throws inside map, and retryWhen catches that too. vehicleType is
                // always empty here.
                OrderCourierLocation(
                    courierId = it.courierId,
                    lat = it.coordinates[1],
                    lng = it.coordinates[0],
                    vehicleType = ""
                )
            }
            .onEach { logger.withTag("Cable").info("New Courier Location receive: $it") }
            .filter { it.courierId > 0L }
            .retryWhen { e, _ ->
                logger.withTag("Cable").debug("Exception caught on courier message flow collection. $e")
                true
            }
    }
}
