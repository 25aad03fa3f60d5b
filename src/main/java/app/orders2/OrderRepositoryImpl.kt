package app.orders2

import api.OrderApi
import java.util.Date
import apierror.ApiFailure
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import com.squareup.moshi.Moshi
import util.log.Logger2
import util.log.Transformer
import app.model.order.OrderCourierRoute
import delivery.GetDeliveryTimeUseCase
import app.menu.Courier
import app.menu.ItemReference
import app.ui.extensions2.adaptError
import app.ui.extensions2.mapError
import apiexception.ChainedExceptionMapper
import apiexception.ExceptionMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import cart.modifier.Modifier
import app.order.OrderCreateRequest
import app.checkout.OrderCreateInput
import paging.OrdersPage as PaginationObjectAsync
import app.paging.toPaginationObjectAsync
import app.order2.ItemOptionsAttribute
import app.order2.ItemsAttributes
import app.order2.ModifiersAttributes
import network.ApiClient
import result.Result
import result.Result.Failure
import result.Result.Success
import ua.obdavo.data.model.NetworkDelayedAlert
import ua.obdavo.data.model.order.NetworkOrder
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Order
import app.data.error.ValidationErrorMapper
import app.data.error.ValidationPayloadErrorMapper
import java.util.Calendar
import java.util.TimeZone

class OrderRepositoryImpl(
    private val api: OrderApi,
    private val deliveryTimeProvider: GetDeliveryTimeUseCase,
    private val orderCreator: OrderCreateRequest,
    private val logger: Logger2,
    private val moshi: Moshi,
    private val orderMapper: Transformer<NetworkOrder, Order>,
    private val channelFactory: ApiClient,
    validationPayloadErrorMapper: ValidationPayloadErrorMapper,
    exceptionMapper: ExceptionMapper,
    validationErrorMapper: ValidationErrorMapper
) : app.api.OrderApi {

    /**
     * Starts empty and is only filled by a successful createOrder, clearOrderHistory or a
     * collected observeOrder flow; nothing loads it on construction.
     */
    private val ordersState = MutableStateFlow<List<Order>>(listOf())
    /**
     * Used only by getDeliveryOptions to turn failures into domain errors, pairing the
     * payload-validation mapper with the general exception mapper.
     */
    private val ordersDispatcher: ExceptionMapper =
        ChainedExceptionMapper(validationPayloadErrorMapper, exceptionMapper)
    /**
     * Used only by createOrder, pairing the plain validation mapper with the same general
     * exception mapper.
     */
    private val alertsDispatcher: ExceptionMapper =
        ChainedExceptionMapper(validationErrorMapper, exceptionMapper)

    override fun observeOrders(): StateFlow<List<Order>> = ordersState

    override suspend fun getOrder(orderId: Long): Result<Order> {
        return api.getOrder(orderId).map { orderMapper.transform(it) }
    }

    override suspend fun createOrder(request: OrderCreateInput): Result<Order> {
        val result = orderCreator.invoke(request)
        if (result is Success) {
            upsertOrder(result.data)
        }
        // The state is updated before error mapping, so only a Success reaches upsertOrder and
        // mapping never affects the cached list.
        return result.mapError(alertsDispatcher)
    }

    override suspend fun getOrdersPage(
        page: Int,
        size: Int
    ): Result<PaginationObjectAsync<List<Order>>> {
        // list of not active orders
        return getOrders(listOf("delivery_confirmed", "rejected"), page, size)
    }

    private suspend fun getOrders(
        statuses: List<String>,
        page: Int,
        size: Int
    ): Result<PaginationObjectAsync<List<Order>>> {
        // Statuses are sent as one comma-joined string, e.g. "delivery_confirmed,rejected";
        // waitingForDelivery is fixed to false for both active and finished lists.
        val response = api.getOrders(
            statuses.joinToString(","),
            page,
            size,
            waitingForDelivery = false
        )
        return response.map {
            // Sorting by createdAt runs per page, so each page is newest first but order across
            // pages depends on the server.
            it.toPaginationObjectAsync(page) { networkOrders ->
                networkOrders.map(orderMapper::transform).sortedByDescending(Order::createdAt)
            }
        }.adaptError(moshi, logger)
    }

    override suspend fun getOrderTracking(orderId: Long): Result<OrderCourierRoute> {
        val response = api.getDeliveryRoute(orderId)
        return when {
            // requireNotNull throws if a successful response has no body, so that case escapes as
            // an exception rather than a Failure.
            response.isSuccessful -> Success(requireNotNull(response.body()).toRoute())
            // no route known yet: empty route with a placeholder date
            response.code() == 404 -> Success(
                OrderCourierRoute(
                    listOf(),
                    Calendar.getInstance().apply { set(Calendar.YEAR, 2001) }.time
                )
            )
            else -> Failure(ApiFailure(response.message(), response.code()))
        }
    }

    override suspend fun searchOrders(
        page: Int,
        size: Int
    ): Result<PaginationObjectAsync<List<Order>>> {
        // list of active orders
        return getOrders(
            listOf(
                "waiting_for_transaction",
                "waiting_for_support_callback",
                "waiting_for_payment_confirmation",
                "waiting_for_supplier",
                "waiting_for_preparing",
                "waiting_for_delivery",
                "at_user_address"
            ), page, size
        )
    }

    override suspend fun getOrdersNearAddress(
        page: Int,
        size: Int,
        address: Address
    ): Result<List<Order>> {
        // The network orders in a Success are mapped one by one; a Failure is returned as is,
        // without going through either exception mapper.
        val response = api.getReorderableOrders(address.latitude, address.longitude, page, size)
        return when (response) {
            is Success -> Success(response.data.map(orderMapper::transform))
            is Failure -> response
        }
    }

    override suspend fun getOrderSummary(orderId: Long): Result<Courier> {
        val response = api.getCourier(orderId)
        return when (response) {
            is Success -> Success(response.data.toDomain())
            is Failure -> response
        }
    }

    override suspend fun getDeliveryOptions(
        orderId: Long,
        address: Address
    ): Result<List<ItemsAttributes>> {
        // A selected delivery time is sent as chosen; any other kind sends the present moment.
        // Setting timeZone after timeInMillis keeps the same instant, so the Date equals it.time.
        val deliveryTime = (deliveryTimeProvider() as? DeliveryTime.Selected)?.let {
            // Only a DeliveryTime.Selected value is converted; any other result of
            // deliveryTimeProvider leaves deliveryTime null, which falls back to Date() below.
            Calendar.getInstance().apply {
                timeInMillis = it.time
                timeZone = TimeZone.getDefault()
            }.time
        }

        val response = api.getReorderedItems(
            orderId, address.latitude, address.longitude, deliveryTime ?: Date()
        )

        val items: Result<List<ItemsAttributes>> = when (response) {
            is Success -> Success(response.data.mapNotNull { item ->
                // items with an unsupported discount type are skipped
                val promotionType = item.promotion?.type
                // An item with no promotion is kept, but one whose promotion has a null type is
                // dropped, since null is not in the allowed list.
                if (item.promotion != null && promotionType !in listOf(
                        "item_discount",
                        "category_discount",
                        "menu_discount"
                    )
                ) {
                    return@mapNotNull null
                }
                // Ids of the built ItemsAttributes, ItemOptionsAttribute and ModifiersAttributes
                // are passed as null, so these are new entries built from the old order's
                // contents.
                val itemItem = item.variation.toDomain()

                // A null orderedItemOptions stays null rather than becoming an empty list, and the
                // same holds for orderedModifiers.
                val itemOptions = item.orderedItemOptions?.map {
                    ItemOptionsAttribute(
                        null,
                        it.itemOption.toDomain(),
                        it.amount
                    )
                }

                // Each modifier price is wrapped with its currency code, using Currency.XXX as the
                // fallback passed to fromCode; a null alcohol flag becomes false.
                val modifiers = item.orderedModifiers?.map { modifier ->
                    ModifiersAttributes(
                        null,
                        Modifier(
                            modifier.modifier.id,
                            modifier.modifier.title,
                            CurrencyAmount.fromNumber(
                                modifier.price,
                                Currency.fromCode(modifier.currency, Currency.XXX)
                            ),
                            modifier.modifier.alcohol ?: false,
                            modifier.modifier.units.map { unit -> unit.toDomain() },
                        ),
                        modifier.amount,
                        false
                    )
                }

                ItemsAttributes(
                    null,
                    itemItem,
                    item.amount,
                    itemOptions,
                    modifiers,
                    null
                )
            })
            is Failure -> response
        }
        // Failures from getReorderedItems reach the caller only after mapping through
        // ordersDispatcher; successes pass unchanged.
        return items.mapError(ordersDispatcher)
    }

    override suspend fun clearOrderHistory() {
        // Replaces the whole cached list with the first page of up to 100 active orders, dropping
        // anything else held; any failure leaves the list empty.
        val orders = searchOrders(1, 100)
        ordersState.value = if (orders is Success) orders.data.data else listOf()
    }

    override suspend fun getOrderDetails(orderId: Long): Result<ItemReference> {
        val response = api.getDelayedAlert(orderId)
        return when {
            // A successful response with no body and a 404 both give ItemReference(0L, false,
            // null).
            response.isSuccessful -> Success(
                response.body()?.toDomain() ?: ItemReference(0L, false, null)
            )
            response.code() == 404 -> Success(
                ItemReference(0L, false, null)
            )
            else -> Failure(ApiFailure(response.message(), response.code()))
        }
    }

    override suspend fun canCancelOrder(
        orderId: Long,
        alertId: Long
    ): Result<Boolean> {
        // Sends false for the alert and returns the active flag of the alert the server sends
        // back.
        val response = api.updateDelayedAlert(orderId, alertId, false)
        return response.map { it.active }
    }

    private fun upsertOrder(order: Order) {
        // Works on a copy and assigns a new list, so StateFlow collectors see a changed value;
        // mutating the old list in place would not emit.
        val newSet = ordersState.value.toMutableList()
        var isReplaced = false
        // replace item if match

        newSet.forEachIndexed { index, item ->
            if (item.id == order.id) {
                newSet[index] = order
                // Every entry with the same id is replaced, not just the first; when none match,
                // the order is appended at the end.
                isReplaced = true
            }
        }

        if (!isReplaced) {
            // add if not
            newSet.add(order)
        }

        ordersState.value = newSet
    }

    override fun observeOrder(orderId: Long): Flow<Order> {
        // Every order received on the channel is upserted into ordersState, even ones for other
        // ids, because filtering by orderId happens after onEach.
        return channelFactory.fetch(
            "V1::User::OrdersChannel",
            NetworkOrder::class.java,
            emptyMap()
        ).asFlow().map(orderMapper::transform).onEach { order ->
            logger.withTag("Cable").info("New order receive: $order")
            // The cache is updated only while this flow is collected; an uncollected flow never
            // writes to ordersState.
            upsertOrder(order)
        }.retryWhen { cause, attempt ->
            logger.withTag("Cable").logError(cause, "Exception caught on order message flow collection.")
            // Returning true resubscribes after any error, with no limit and after a growing pause,
            // so this flow never ends with an exception.
            delay(1_000L shl attempt.coerceAtMost(5L).toInt())
            // The pause is 1000 ms shifted left by the attempt, capped at 5: attempt 0 waits 1 s,
            // attempt 3 waits 8 s, attempt 5 and later wait 32 s.
            true
        }.filter { it.id == orderId }
    }

    override fun observeOrderDetails(orderId: Long): Flow<ItemReference> {
        return channelFactory.fetch(
            "V1::User::OrderDeliveryNotificationsChannel",
            NetworkDelayedAlert::class.java,
            mapOf("order_id" to orderId)
        ).asFlow().map { it.toDomain() }
    }
}
