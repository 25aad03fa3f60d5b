package app.tips2

import app.api.CreditCardApi
import app.api.ShipmentApi
import cache.StartupDataCache
import app.factory.GetValidPaymentOptionForCourierTipUseCase
import app.launch.GetCardVerificationUseCase
import app.menu.ReviewTarget
import app.model.cart.LogReviewTipsEvent
import app.model.cart.OrderReviewAnalyticsUseCase
import app.model.subscription.GetPaymentLimitUseCase
import app.model.subscription.GetPaymentOptionsUseCase
import app.order.usecase.OrderDetailsUseCase
import app.payment.PaymentOption
import result.Result
import app.ui.emitLazily
import app.ui2.BaseViewModel
import app.ui2.Content
import apierror.ApiException
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import navigator.OrderReviewNavigator
import java.math.BigDecimal
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.order.review.OrderReviewParams
import ua.obdavo.domain.models.Order

class OrderReviewViewModel(
    private val reviewRepository: ShipmentApi,
    val paymentRepository: CreditCardApi,
    private val getOrderUseCase: OrderDetailsUseCase,
    val getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    val getPaymentLimitUseCase: GetPaymentLimitUseCase,
    val getValidPaymentOptionForCourierTipUseCase: GetValidPaymentOptionForCourierTipUseCase,
    val getCardVerificationUseCase: GetCardVerificationUseCase,
    val startupCache: StartupDataCache,
    val orderReviewAnalytics: OrderReviewAnalyticsUseCase,
) : BaseViewModel() {

    /**
     * Held for callers to set and read; no code in this class reads it.
     */
    var navigator: OrderReviewNavigator? = null
    /**
     * resolveReviewResult is the only reader here, and it uses the mode to choose the follow-up
     * event after a send.
     */
    var params: OrderReviewParams? = null

    /**
     * sendEvent is how events get into this flow. Each send runs in its own launched coroutine, so
     * two sends are not guaranteed to arrive in call order.
     */
    val eventFlow = MutableSharedFlow<OrderReviewEvent>()

    /**
     * Starts as Confirm. sendReviewAndTips sets it to Cancel while requests run and to Dismiss
     * once they finish, which is the only state actionsState reacts to.
     */
    val loadingState = MutableStateFlow<TipsEvent>(TipsEvent.Confirm)

    val reviewState = MutableStateFlow<ReceiverReviewState>(ReceiverReviewState.Empty)

    val tipsState = MutableStateFlow<TipsState>(TipsState.Hidden)

    /**
     * loadOrder, getCourierReview, getSupplierReview and sendReviewRequest all pass this id to the
     * repositories, so it must be set before any init or send call.
     */
    var orderId: Long = -1L

    /**
     * Gives Idle until loading reaches Dismiss. After that it gives Failed when there is neither a
     * rated review nor a selected real tip, and Loading otherwise. For example, Dismiss with rate
     * 0 and no tip selected gives Failed.
     */
    val actionsState = combine(loadingState, reviewState, tipsState) { loading, review, tips ->
        when (loading) {
            is TipsEvent.Dismiss -> {
                if (!review.isReviewValid() && !tips.hasCustomTip()) ReviewOutcome.Failed
                else ReviewOutcome.Loading
            }
            else -> ReviewOutcome.Idle
        }
    }.distinctUntilChanged()

    /**
     * True only when a visible tips block and a receiver review are both on screen.
     */
    val showDivider = combine(reviewState, tipsState) { review, tips ->
        tips is TipsState.Tips && tips.shouldShow && review is ReceiverReviewState.ReceiverReview
    }

    /**
     * A rate of 0 counts as not rated, so an Empty state and an unrated review are both invalid.
     */
    private fun ReceiverReviewState.isReviewValid(): Boolean {
        return this is ReceiverReviewState.ReceiverReview && this.review.rate != 0
    }

    /**
     * A selected option whose amount equals NEGATIVE_ONE does not count as a custom tip.
     */
    fun TipsState.hasCustomTip(): Boolean {
        return this is TipsState.Tips && tipsOptions.any { it.selected && it.amount != TipsOptionUI.NEGATIVE_ONE }
    }

    /**
     * A failure from loadOrder or the shipment lookup is not caught here and goes to the caller.
     */
    suspend fun initCourierReview() {
        val order = loadOrder()
        reviewState.value = getCourierReview(order)
    }

    /**
     * The tips and the review load concurrently on the given scope. The review is awaited first,
     * so reviewState is always set before tipsState.
     */
    suspend fun initCourierReviewWithTips(scope: CoroutineScope) {
        val order = loadOrder()
        val tipsUiAsync = scope.async { getCourierTips(order) }
        val receiverAsync = scope.async { getCourierReview(order) }
        reviewState.value = receiverAsync.await()
        tipsState.value = tipsUiAsync.await()
        // The analytic event is sent only if the tips load produced a Tips state.
        withTips {
            sendAnalyticEvent(1)
        }
    }

    suspend fun initSupplierReview() {
        val order = loadOrder()
        reviewState.value = getSupplierReview(order)
    }

    /**
     * Unlike initCourierReviewWithTips, a non-Tips result here is treated as a failure and shown
     * to the user as the general error.
     */
    suspend fun initTipsSelection() {
        val order = loadOrder()
        val tipsUi = getCourierTips(order)
        if (tipsUi is TipsState.Tips) {
            tipsState.value = tipsUi
            sendAnalyticEvent(1)
        } else {
            sendEvent(buildGeneralFailure())
        }
    }

    private suspend fun loadOrder(): Order {
        return getOrderUseCase.orderRepository.getOrder(orderId).getOrThrow()
    }

    /**
     * Returns null when tips are not loaded or nothing is selected. Otherwise it returns the first
     * selected option's amount, which may be the NEGATIVE_ONE value.
     */
    fun getSelectedTipAmount(): BigDecimal? {
        val tips = tipsState.value
        if (tips !is TipsState.Tips) return null
        return tips.tipsOptions.find { it.selected }?.amount
    }

    /**
     * Runs the block synchronously, and only when the current tips state is Tips. Otherwise it
     * does nothing.
     */
    fun withTips(block: (TipsState.Tips) -> Unit) {
        val tips = tipsState.value
        if (tips is TipsState.Tips) block.invoke(tips)
    }

    /**
     * A missing courier gives an empty name and a null image. The target type comes from the first
     * courier review option, or UNKNOWN when there are none.
     */
    private suspend fun getCourierReview(order: Order): ReceiverReviewState.ReceiverReview {
        val shipment = reviewRepository.getShipment(orderId).getOrThrow()
        val courier = order.courier
        return ReceiverReviewState.ReceiverReview(
            name = courier?.firstName.orEmpty(),
            image = courier?.photo,
            type = shipment?.reviewOptions?.courier?.firstOrNull()?.type
                ?: ReviewTarget.UnknownReviewTarget.UNKNOWN,
            review = ReviewUI(
                options = shipment?.reviewOptions?.courier.orEmpty().map {
                    // Every option starts unselected, so whatever the user had picked is reset on
                    // each load.
                    ReviewOptionUI(it.id, false, it.text)
                }
            ),
        )
    }

    /**
     * Mirrors getCourierReview, but takes the name, image and options from the supplier side of
     * the order and shipment.
     */
    private suspend fun getSupplierReview(order: Order): ReceiverReviewState.ReceiverReview {
        val shipment = reviewRepository.getShipment(orderId).getOrThrow()
        val supplier = order.supplier
        return ReceiverReviewState.ReceiverReview(
            name = supplier?.title.orEmpty(),
            image = supplier?.image,
            type = shipment?.reviewOptions?.supplier?.firstOrNull()?.type
                ?: ReviewTarget.UnknownReviewTarget.UNKNOWN,
            review = ReviewUI(
                options = shipment?.reviewOptions?.supplier.orEmpty().map {
                    ReviewOptionUI(it.id, false, it.text)
                }
            ),
        )
    }

    private suspend fun getCourierTips(order: Order): TipsState = CourierTipsContinuation(this, order).invoke()

    suspend fun getEnabledPaymentOptions(supplierId: Long?): List<PaymentOption> =
        PaymentOptionsContinuation(this, supplierId).invoke()

    fun sendAnalyticEvent(reviewType: Int) {
        launchBlock {
            LogReviewTipsEvent(orderReviewAnalytics, reviewType).invoke()
        }
    }

    fun sendEvent(event: OrderReviewEvent) {
        scope.launch {
            eventFlow.emitLazily(event)
        }
    }

    /**
     * The tip post and the review request run concurrently inside coroutineScope, so both finish
     * before the outcome is chosen. The outcome then depends on which of the two succeeded.
     */
    fun sendReviewAndTips(paymentOption: PaymentOption?) {
        launchBlock {
            loadingState.value = TipsEvent.Cancel
            coroutineScope {
                val review = reviewState.value
                // Tips are only sent without a review, or with a high or empty rating
                val showTips = review == ReceiverReviewState.Empty ||
                        (review is ReceiverReviewState.ReceiverReview && (review.review.isHighRating || review.review.rate == 0))
                val tipAmount = getSelectedTipAmount()

                // A tip is posted only when tips apply, a payment option is given and a tip is
                // selected. Otherwise tipsResult stays null and the branches below treat it as "no
                // tip attempted".
                val tipsJob = if (showTips && paymentOption != null && tipAmount != null) {
                    // runCatching turns a failed post into a failed Result instead of an exception
                    // that would cancel the enclosing coroutineScope.
                    async { runCatching { PostTipsAsyncCoroutine(this@OrderReviewViewModel, tipAmount, paymentOption).invoke() } }
                } else null

                // This runs while the tip post is in flight. It returns false without a request
                // when the review is missing or unrated.
                val reviewSuccess = sendReviewRequest()

                val tipsResult = tipsJob?.await()

                // This is set before any event is sent, so actionsState has already moved off Idle
                // when the UI gets the result.
                loadingState.value = TipsEvent.Dismiss
                when {
                    reviewSuccess && tipsResult != null && tipsResult.isSuccess -> {
                        sendEvent(resolveReviewResult(Content.Formatted(R.string.order_review_courier_success_tips_and_feedback)))
                    }

                    // The review succeeded but the tip failed. The error shows the API's message
                    // if there is one, and its action still carries the feedback-success text.
                    reviewSuccess && tipsResult != null -> {
                        sendAnalyticEvent(6)
                        sendEvent(
                            OrderReviewEvent.ShowError(
                                titleRes = R.string.order_review_courier_failure_tips_title,
                                message = tipsResult.exceptionOrNull()!!.mapError(R.string.order_review_courier_failure_tips_message),
                                action = resolveReviewResult(Content.Formatted(R.string.order_review_courier_success_feedback))
                            )
                        )
                    }

                    reviewSuccess -> {
                        sendEvent(resolveReviewResult(Content.Formatted(R.string.order_review_courier_success_feedback)))
                    }

                    // For example, rate 0 makes reviewSuccess false; with a tip that posted
                    // successfully, this branch shows the tips-only success.
                    tipsResult != null && tipsResult.isSuccess -> {
                        sendEvent(resolveReviewResult(Content.Formatted(R.string.order_review_courier_success_tips)))
                    }

                    tipsResult != null -> {
                        sendAnalyticEvent(6)
                        sendEvent(
                            OrderReviewEvent.ShowError(
                                titleRes = R.string.order_review_courier_failure_tips_title,
                                message = tipsResult.exceptionOrNull()!!.mapError(R.string.order_review_courier_failure_tips_message),
                                action = resolveReviewResult()
                            )
                        )
                    }

                    else -> {
                        sendEvent(
                            OrderReviewEvent.ShowError(
                                titleRes = R.string.order_review_courier_failure_general_title,
                                message = Content.Formatted(R.string.order_review_courier_failure_general_message),
                                action = resolveReviewResult()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Review options are sent only for a low rating; for any other rating the set is empty. The
     * result is true only when createShipment returns Result.Success.
     */
    private suspend fun sendReviewRequest(): Boolean {
        val review =
            (reviewState.value as? ReceiverReviewState.ReceiverReview)?.takeIf { it.isReviewValid() }
                ?: return false
        val options = review.takeIf { it.isLowRating() && it.isReviewValid() }
            ?.review?.options?.filter { it.selected }?.map { it.id }?.toSet().orEmpty()
        val rating = review.review.rate

        val comment = review.review.comment

        // Logging is launched on the view model scope and is not awaited, so it does not delay the
        // request or change its result.
        scope.launch {
            LogReviewSendEventCoroutine(this@OrderReviewViewModel, review, rating, options.isNotEmpty(), comment.isNotEmpty(), orderId).invoke()
        }

        val result = reviewRepository.createShipment(
            orderId,
            rating,
            comment,
            review.type.key,
            options
        )
        return result is Result.Success
    }

    fun resolveReviewResult(message: Content? = null): OrderReviewEvent {
        // ShowTips follows only in FlaggedMode with isChecked. A null params or any other mode
        // gives ShowEmpty.
        val shouldCheck =
            (params?.mode as? OrderReviewParams.Mode.FlaggedMode)?.isChecked ?: false
        // The message is passed through unchanged to whichever event is chosen.
        return if (shouldCheck) OrderReviewEvent.ShowTips(message) else OrderReviewEvent.ShowEmpty(
            message
        )
    }


    /**
     * Always ends in ShowEmpty, whatever the params mode is, unlike resolveReviewResult.
     */
    fun buildGeneralFailure(): OrderReviewEvent.ShowError {
        return OrderReviewEvent.ShowError(
            titleRes = R.string.order_review_courier_failure_general_title,
            message = Content.Formatted(R.string.order_review_courier_failure_tips_and_feedback_message),
            action = OrderReviewEvent.ShowEmpty(),
        )
    }

    /**
     * The API's messages are joined with no separator, for example "Card" and " declined" become
     * "Card declined". A blank join, or an error that is not an ApiException, falls back to
     * defaultRes.
     */
    private fun Throwable.mapError(defaultRes: Int): Content {
        return if (this is ApiException) {
            val errors = errors.messages.joinToString(separator = "")
                .takeIf { it.isNotBlank() }
            errors?.let { Content.Text(it) } ?: Content.Formatted(defaultRes)
        } else Content.Formatted(defaultRes)
    }

    private fun ReceiverReviewState.ReceiverReview.isLowRating() = review.isLowRating

    sealed class OrderReviewEvent {
        class ShowEmpty(val message: Content? = null) : OrderReviewEvent()
        /**
         * The action is the event to follow once the error has been shown.
         */
        open class ShowError(val titleRes: Int, val message: Content, val action: OrderReviewEvent) :
            OrderReviewEvent()

        class ShowOrderId(val orderId: Long) : OrderReviewEvent()
        class ShowComment(val comment: String) : OrderReviewEvent()
        class ShowTips(val message: Content? = null) : OrderReviewEvent()
        class ShowTipsRange(val tipsMinValue: CurrencyAmount, val tipsMaxValue: CurrencyAmount) :
            OrderReviewEvent()

        class ShowMessage(val message: String) : OrderReviewEvent()
    }
}
