/*
 * Builds the order details screen state and sends its analytics and one-off side effects.
 * logContentUpdate sets Loading, then loadData fetches the order, review options, country info and
 * payment options, combines them into one OrderDetailsState.Data and hands it to StateCollector,
 * which writes orderState. If the order or review request fails, the whole load throws and becomes
 * an Error state. If country info or payment options fail, the load falls back to an empty
 * currency and no payment options. StateCollector also consumes the shouldNavigate flag to emit a
 * review navigation or a message on events.
 */
package app.model.step

import analytics.events2.OrderEventParams
import app.api.ShipmentApi
import app.cart.usecase.GetOrderByIdUseCase
import country.GetCountryInfoUseCase
import app.factory.IsCourierTipsAvailableUseCase
import app.model.cart.OrderReviewAnalyticsUseCase
import app.model.search.SupplierDetailsUseCase as AnalyticsTracker
import app.model.subscription.GetPaymentOptionsUseCase
import app.menu.Event
import app.menu.OrderReviewOptions
import app.order.route.OrderRouteMapper
import result.Result
import app.ui2.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import orderdetails2.OrderDetailsState
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.option.PaymentOptionStrategy
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

class OrderDetailsStaticViewModel(
    private val reviewRepository: ShipmentApi,
    private val countryInfoUseCase: GetCountryInfoUseCase,
    private val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    private val isCourierTipsAvailableUseCase: IsCourierTipsAvailableUseCase,
    private val orderReviewAnalytics: OrderReviewAnalyticsUseCase,
    private val supplierDetailsAnalytics: AnalyticsTracker,
    private val logAnalyticsResendInvoiceUseCase: OrderEventParams,
    private val getOrderStatusByIdUseCase: GetOrderByIdUseCase,
) : OrderRouteMapper() {

    /**
     * One-off effects pushed through events, as opposed to the persistent orderState.
     */
    sealed class SideEffect {
        data class ShowMessage(val message: Content?) : SideEffect()
        data class NavigateToOrderReview(val orderId: Long, val mode: OrderReviewParams.Mode) : SideEffect()
    }

    // When set, the next loaded order opens its review screen once.
    var shouldNavigate = false

    /**
     * Catches failures from loadData, including the Failure throwables rethrown inside combine,
     * and publishes them as an Error state from a separately launched coroutine.
     */
    override fun logContentUpdate() {
        launchBlock {
            try {
                loadData()
            } catch (throwable: Throwable) {
                internalLogger.logError(throwable, "Error on requesting order.")
                scope.launch { orderState.emit(OrderDetailsState.Error(throwable)) }
            }
        }
    }

    /**
     * Each helper awaits its request when called, so the four requests run one after another
     * before combine starts. Each flow then holds one value, so combine emits exactly once.
     */
    private suspend fun loadData() {
        orderState.value = OrderDetailsState.Loading
        combine(
            orderInfoFlow(lastRouteTimestamp),
            reviewOptionsFlow(lastRouteTimestamp),
            countryInfoFlow(),
            paymentOptionsFlow(),
        ) { orderResult, reviewResult, countryResult, paymentResult ->
            val order = when (orderResult) {

                is Result.Success -> orderResult.value
                is Result.Failure -> throw orderResult.throwable
            }

            // A successful but null result is replaced by OrderReviewOptions(null), so Data never
            // carries null review options.
            val reviewOptions = when (reviewResult) {

                is Result.Failure -> throw reviewResult.throwable
                is Result.Success -> reviewResult.value ?: OrderReviewOptions(null)
            }
            // Country and payment failures are tolerated: currencyCode falls back to an empty code
            // and paymentOptions to an empty list.
            val countryInfo = (countryResult as? Result.Success)?.value
            val paymentOptions = (paymentResult as? Result.Success)?.value ?: listOf()
            val currencyCode = countryInfo?.currencyCode?.code.orEmpty()
            // Only the order's own locations are used; courierRoute stays empty and delayedAlert
            // null in this screen's state.
            val originLocation = buildRouteInfo(order, null, emptyList())
            val isTipsAvailable = isCourierTipsAvailableUseCase(order, paymentOptions)

            OrderDetailsState.Data(
                order = order,
                orderReviewOptions = reviewOptions,
                courierTipsAvailable = isTipsAvailable,
                currencyCode = currencyCode,
                orderLocations = originLocation,
                courierRoute = emptyList(),
                delayedAlert = null
            )
        }.collect(StateCollector())
    }

    /**
     * Built with no replay and no buffer, so an effect emitted while nothing collects is dropped.
     * Otherwise emit suspends until collectors take it.
     */
    val events: MutableSharedFlow<SideEffect> = MutableSharedFlow()

    /**
     * The state is read inside the launched coroutine, and the event is logged only if orderState
     * then holds Data with an order id.
     */
    fun logClickResendInvoice() {
        scope.launch {
            val state = orderState.value as? OrderDetailsState.Data
            state?.order?.id?.let { orderId ->
                val params: Map<String, String> = logAnalyticsResendInvoiceUseCase.buildOrderParams(orderId)
                logAnalyticsResendInvoiceUseCase.analytics.onResult(Event("click_resend_invoice_order_details", params))
            }
        }
    }

    fun sendBottomSheetOpenEvent() {
        // Runs synchronously and logs nothing when getOrder yields no order or no id.
        val orderId = getOrder()?.id ?: return
        val params = logAnalyticsResendInvoiceUseCase.buildOrderParams(orderId)
        logAnalyticsResendInvoiceUseCase.analytics.onResult(Event("open_send_invoice_order_details", params))
    }

    fun sendSupplierOpenEvent(supplierId: Long, orderId: Long?, isActive: Boolean) {
        supplierDetailsAnalytics.analytics.onResult(
            Event(
                "click_supplier_order_details",
                mapOf(
                    "supplier_id" to supplierId.toString(),
                    "order_id" to orderId.toString(),
                    "is_active" to orderReviewAnalytics.toYesNo(isActive)
                )
            )
        )
    }

    /**
     * eventSource is sent as its decimal string, for example 2 becomes "2".
     */
    fun sendReviewEvent(eventSource: Int, orderId: Long) {
        orderReviewAnalytics.analytics.onResult(
            Event(
                "click_order_review_order_details",
                mapOf("source" to eventSource.toString(), "order_id" to orderId.toString())
            )
        )
    }

    /**
     * Uses lastRouteTimestamp as the order id, the same value loadData loads with.
     */
    fun onScreenAction(mode: OrderReviewParams.Mode) {
        scope.launch {
            events.emit(SideEffect.NavigateToOrderReview(lastRouteTimestamp, mode))
        }
    }

    /**
     * The use case runs when this function is called, not when the flow is collected; the flow
     * only replays that single result.
     */
    private suspend fun orderInfoFlow(orderId: Long) =
        flowOf(getOrderStatusByIdUseCase.getOrderById(orderId))

    private suspend fun reviewOptionsFlow(orderId: Long): Flow<Result<OrderReviewOptions?>> =
        flowOf(reviewRepository.getShipment(orderId))


    private suspend fun countryInfoFlow(isAuthNeeded: Boolean = false) =
        flowOf(countryInfoUseCase(isAuthNeeded))

    private suspend fun paymentOptionsFlow() =
        flowOf(getPaymentOptionsUseCase(PaymentOptionStrategy.GooglePayOrCardStrategy().getDesiredPayments()))


    /**
     * Receives the single Data value from loadData and stores it before any navigation decision.
     */
    inner class StateCollector : FlowCollector<OrderDetailsState.Data> {

        override suspend fun emit(value: OrderDetailsState.Data) {
            orderState.value = value

            with(value) {
                val reviewAvailable = order.courierReviewAvailable
                val supplierReviewAvailable = order.supplierReviewAvailable

                // The flag is cleared before a mode is chosen, so a later reload does not navigate
                // again, even when the message branch returns early.
                if (shouldNavigate) {
                    shouldNavigate = false

                    // Branch order matters. With courierReviewAvailable true the result is
                    // DualFlagMode(supplier, tips). Otherwise, with tips available it is
                    // FlagMode(supplier). With neither, supplier false shows a message, while
                    // supplier true gives NoneMode.
                    val mode = when {
                        reviewAvailable -> {
                            OrderReviewParams.Mode.DualFlagMode(
                                supplierReviewAvailable,
                                courierTipsAvailable,
                            )
                        }

                        courierTipsAvailable -> {
                            OrderReviewParams.Mode.FlagMode(supplierReviewAvailable)
                        }
                        !supplierReviewAvailable -> {
                            scope.launch {
                                events.emit(SideEffect.ShowMessage(Content.Formatted(R.string.order_review_not_available)))
                            }
                            // Leaves emit, so no navigation event is sent for this load.
                            return
                        }
                        else -> {

                            OrderReviewParams.Mode.NoneMode

                        }
                    }
                    scope.launch {
                        events.emit(SideEffect.NavigateToOrderReview(lastRouteTimestamp, mode))
                    }

                }
            }

        }
    }

}
