/*
 * Drives the cart and checkout screen: it loads a supplier's payment limits, supplier, menu and
 * promotions, works out the pending order's prices, discounts, promo code and subscription data,
 * and publishes the result as a CheckoutState in stateFlow. Every screen change goes through
 * reduceState, which turns a CartState event into the next state. User actions launch coroutines,
 * many of which hand this view model to helper classes such as UpdatePromoStateCoroutine or
 * SetPaymentTypeJob, and one-off effects for the screen go out on actionFlow. Later pending-order
 * updates and wallet changes arrive through the listeners set up in init. Checkout reads the
 * loaded state through buildPaymentUi and then asks Google Pay, hands an iDEAL order back to the
 * screen, or creates the order directly.
 */
package app.cart2

import address2.GetDeliveryAddressUseCase
import address2.SaveAddressUseCase
import address2.SetDeliveryAddressUseCase
import analytics.cart.ClickAddMoreAnalytics
import analytics.cart.ClickPaymentTypeAnalytics
import analytics.events2.CheckoutAnalytics
import app.analytics.homeerror.DeliveryStateSources
import app.api.PaymentStatusApi
import app.api.StoreApi
import app.cart.usecase.AddOrIncreasePendingOrderCutleryUseCase
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.CreateOrderUseCase
import app.cart.usecase.DecreaseBogoItemUseCase
import app.cart.usecase.DecreaseOrDeletePendingOrderCutleryUseCase
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase
import app.cart.usecase.GetPendingOrderStateFlowUseCase
import app.cart.usecase.GetPendingOrderWithPaymentUseCase
import app.cart.usecase.IncreaseBogoItemUseCase
import app.cart.usecase.RestoreGiftItemUseCase
import app.cart.usecase.SetChangePendingOrderUseCase
import app.cart.usecase.SetPaymentOptionUseCase
import app.cart.usecase.SetSupplierCommentPendingOrderUseCase
import app.cart.usecase.TakeAwayGiftItemUseCase
import app.launch.GetCardVerificationUseCase
import app.menu.CalculatedDeliveryDiscount
import app.menu.MenuItem2
import app.model.address.GetSupplierUseCase
import app.model.address.SearchSupplierUseCase
import app.model.subscription.GetPaymentLimitUseCase
import app.order.usecase.DeliveryFeeCalculator
import app.order.usecase.OrderPriceCalculator
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.cart.gift.GiftItemsCallbacks
import app.order2.PendingOrder
import app.payment.Discount
import app.payment.DiscountType
import app.payment.PaymentLimit
import app.payment.PaymentOption
import app.payment.promocodes.PromoRepository
import app.payment.promocodes.PromoState
import app.profile.ProfileCompletion
import app.profile.model.Charge
import app.profile.model.SubscriptionStatus
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import app.promotion.Promotion
import app.subscription.usecase.GetUserSubscriptionStateUseCase
import app.subscription.usecase.GetUserSubscriptionUseCase
import app.subscription.usecase.SubscriptionGateway
import app.ui.tips.DeliveryOptionsState
import app.ui2.BaseViewModel
import app.ui2.asLoadedOrNull
import app.ui2.requireData
import cache.OrderCache
import cache.PaymentOptionsCache
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import delivery.GetDeliveryTimeUseCase
import delivery.SetDeliveryTimeUseCase
import host.CartHost
import interactor.ProfileInteractor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import promo.PromoCode
import promocode.usecase.AvailablePromoHolder
import promocode.usecase.GetDiscountUseCase
import repository.AddressRepository
import result.Result
import session.SessionCache
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryMethod
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

/**
 * The last constructor parameter is not kept as a property; init uses it only to watch wallet
 * changes. The view model also serves as the gift-item callbacks of the cart rows.
 */
class CartViewModel internal constructor(
    val orderCache: OrderCache,
    val sessionCache: SessionCache,
    val supplierRepository: StoreApi,
    val logAnalyticsBeginCheckoutUseCase: CheckoutAnalytics,
    val logAnalyticsCartChangeAddressUseCase: ClickAddMoreAnalytics,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val clearCartUseCase: ClearCartUseCase,
    val addressRepository: AddressRepository,
    val saveAddressUseCase: SaveAddressUseCase,
    val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
    val getPendingOrderWithPaymentUseCase: GetPendingOrderWithPaymentUseCase,
    val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
    val getAvailablePromocodesUseCase: AvailablePromoHolder,
    val promoRulesChecker: PromoRepository,
    val setSupplierCommentPendingOrderUseCase: SetSupplierCommentPendingOrderUseCase,
    val setChangePendingOrderUseCase: SetChangePendingOrderUseCase,
    val setPaymentOptionUseCase: SetPaymentOptionUseCase,
    val decreaseOrDeletePendingOrderCutleryUseCase: DecreaseOrDeletePendingOrderCutleryUseCase,
    val addOrIncreasePendingOrderCutleryUseCase: AddOrIncreasePendingOrderCutleryUseCase,
    val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
    val decreaseOrDeletePendingOrderItemUseCase: DecreaseOrDeletePendingOrderItemUseCase,
    val searchSupplierUseCase: SearchSupplierUseCase,
    val getCardVerificationUseCase: GetCardVerificationUseCase,
    val getPaymentLimitUseCase: GetPaymentLimitUseCase,
    val getSupplierUseCase: GetSupplierUseCase,
    val paymentOptionsCache: PaymentOptionsCache,
    val logAnalyticsCartChangedDeliveryTimeUseCase: ClickPaymentTypeAnalytics,
    val increaseBogoItemUseCase: IncreaseBogoItemUseCase,
    val decreaseBogoItemUseCase: DecreaseBogoItemUseCase,
    val restoreGiftItemUseCase: RestoreGiftItemUseCase,
    val takeAwayGiftItemUseCase: TakeAwayGiftItemUseCase,
    internal val calcDeliveryPriceUseCase: DeliveryFeeCalculator,
    val calculateDeliveryDiscountUseCase: OrderPriceCalculator,
    val locationManager: PaymentStatusApi,
    val getDeliveryStateUseCase: DeliveryStateSources,
    val getDiscountUseCase: GetDiscountUseCase,
    val isNeedEnterEmailUseCase: ProfileCompletion,
    val getUserSubscriptionStateUseCase: GetUserSubscriptionStateUseCase,
    val checkSubscriptionConditionUseCase: GetUserSubscriptionUseCase,
    val getLegalDocumentsUseCase: ProfileInteractor,
    val createOrderUseCase: CreateOrderUseCase,
    getUserSubscriptionStatusFlowUseCase: SubscriptionGateway
) : BaseViewModel(), GiftItemsCallbacks {

    // Within this class it only turns true, on the first load that finds a non-empty order, so the
    // checkout start is logged once per view model.
    var isCheckoutStarted = false
    // Id of the latest pending order, taken on each load that gets a successful discount lookup
    // and on each OrderChanged that carries an order.
    var orderId = 0L
    // Read from several coroutines. While it holds null, reloadCart and wallet changes do nothing,
    // and the item and promo requests receive null.
    val supplierId = AtomicReference<Long>()
    // One-off effects for the screen. With the default MutableSharedFlow settings nothing is
    // replayed, so an effect emitted while no collector is active is lost; each emit here runs in
    // its own launched coroutine.
    val actionFlow = MutableSharedFlow<CartEffect>()
    // Stays Loading until the first supplier load or failure replaces it.
    val stateFlow = MutableStateFlow<CheckoutState>(CheckoutState.Loading)
    // Read by calculateOrderPrices, calculateTotals and buildPaymentUi. It is replaced during each
    // supplier load that gets past the empty-order and address checks, and stays empty until then.
    var supplierPromotions: List<Promotion> = emptyList()
    // The activity showing the cart, set while the cart's view exists; it asks Google Pay for tokens.
    var activity: CartHost? = null

    // The promo code state of the loaded cart, Empty while none is loaded.
    val promoAvailability: PromocodeState
        get() = stateFlow.asLoadedOrNull()?.promoState ?: PromocodeState.Empty

    // Both listeners are launched in scope: one reacts to later pending-order changes, the other
    // reloads the supplier on wallet changes.
    init {
        // The current pending order is skipped, only later changes are handled, and only while
        // the screen shows a loaded cart.
        val pendingOrderUpdates = getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().drop(1)
        // The updates pass through PaymentEventFlow, then FilteredOrderFlow (which also gets this
        // view model), then PaymentStateFlow, and each value that comes out is handed to a new
        // OnNewOrderReference built for this view model.
        PaymentStateFlow(FilteredOrderFlow(PaymentEventFlow(pendingOrderUpdates), this))
            .onEach { OnNewOrderReference(this)(it) }
            .launchIn(scope)
        // Each wallet change reloads the whole supplier, so the screen goes back to Loading and
        // the prices, discount and subscription are fetched again.
        getUserSubscriptionStatusFlowUseCase.repository.observeWalletChanges()
            .onEach { supplierId.get()?.let { id -> loadSupplier(id) } }
            .launchIn(scope)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchBlock(block = block)

    // Does nothing until supplierId holds an id.
    fun reloadCart() {
        supplierId.get()?.let { loadSupplier(it) }
    }

    // The address is saved before it becomes the delivery address; if saving throws, the delivery
    // address is left unchanged.
    suspend fun saveNewAddress(address: Address) {
        saveAddressUseCase.saveAddress(address)
        setDeliveryAddressUseCase.setDeliveryAddress(address)
    }

    fun reduceState(event: CartState) {
        // A DataLoaded event must carry supplier, prices, order, changeForState, subscriptionData
        // and calculatedDeliveryDiscount, or requireNotNull throws IllegalArgumentException; a
        // missing promoState becomes Empty.
        val state = stateFlow
        // Every branch yields the next state, which replaces the old one. Branches that read the
        // current content assume the state is already Ready.
        state.value = when (event) {
            is CartState.DataLoaded -> CheckoutState.Ready(
                requireNotNull(event.supplier), event.address, event.showAddressWarning, event.deliveryTime,
                event.cashLimit, event.supplierMenu, requireNotNull(event.prices), requireNotNull(event.order),
                requireNotNull(event.changeForState), event.promoState ?: PromocodeState.Empty,
                event.paymentLimits, event.appliedDiscount, event.isAuthorized,
                requireNotNull(event.subscriptionData), event.deliveryType,
                requireNotNull(event.calculatedDeliveryDiscount), event.legalDocuments, event.promotedDiscount
            )
            is CartState.AddressChanged -> {
                val content = state.requireData()
                // The promo state is rechecked (with true) only when the address title changes, so
                // an address with the same title but a different flat or floor keeps the current
                // promo state.
                if (content.address.title != event.newAddress.title) {
                    launch { UpdatePromoStateCoroutine(this@CartViewModel, true).run() }
                }
                // A null showAddressWarning keeps the current isExpressDelivery, the field that
                // holds the address warning flag.
                content.copy(
                    address = event.newAddress,
                    isExpressDelivery = event.showAddressWarning ?: content.isExpressDelivery
                )
            }
            is CartState.DeliveryTimeChanged -> {
                val content = state.requireData()
                // A null time keeps the one already shown.
                content.copy(deliveryTime = event.deliveryTime ?: content.deliveryTime)
            }
            is CartState.OrderChanged -> {
                // The refresh and discount jobs are launched before the new state is built, and
                // orderId follows the latest order.
                launch { UpdatePromoStateCoroutine(this@CartViewModel, false).run() }
                launch { TryChangeDiscountCoroutine(this@CartViewModel).run() }
                val content = state.requireData()
                event.order?.let { orderId = it.id }
                // Null fields of the event keep the current values, except isScheduled, which
                // always takes event.isAuthorized as it is.
                content.copy(
                    prices = event.prices ?: content.prices,
                    order = event.order ?: content.order,
                    changeForState = event.changeForState ?: content.changeForState,
                    isScheduled = event.isAuthorized,
                    calculatedDeliveryDiscount = event.calculatedDeliveryDiscount ?: content.calculatedDeliveryDiscount
                )
            }
            is CartState.SubscriptionChanged -> {
                val content = state.requireData()
                val subscription = content.subscriptionData
                // Only the subscription state can change here, and a null one keeps the old state;
                // the authorized, restaurant and supplier-delivery flags stay as loaded.
                content.copy(
                    subscriptionData = SubscriptionData(
                        event.subscriptionState ?: subscription.subscriptionState,
                        subscription.isAuthorized,
                        subscription.isRestaurant,
                        subscription.isDeliveryBySupplier
                    )
                )
            }
            is CartState.PromoChanged -> {
                val content = state.requireData()
                val promoState = event.promoState
                // Prices are recalculated with the new promocode and the discount held in
                // paymentMethod, which DiscountChanged sets.
                content.copy(
                    prices = calculateOrderPrices(
                        content.supplier, content.order, promoState.selectedPromocode, content.paymentMethod,
                        content.subscriptionData.subscriptionState
                    ),
                    promoState = promoState
                )
            }
            is CartState.DiscountChanged -> {
                val content = state.requireData()
                // The mirror of PromoChanged: the current promocode stays, the new discount goes
                // into the prices and into paymentMethod, and tipAmount takes the promoted
                // discount.
                content.copy(
                    prices = calculateOrderPrices(
                        content.supplier, content.order, content.promoState.selectedPromocode, event.discount,
                        content.subscriptionData.subscriptionState
                    ),
                    paymentMethod = event.discount,
                    tipAmount = event.promotedDiscount
                )
            }
            CartState.Retry -> {
                // The address warning is dismissed: the flag is stored under this class name, the
                // same key isAddressCorrect reads.
                orderCache.setFlag(CartViewModel::class.java.name, true)
                state.requireData().copy(isExpressDelivery = false)
            }
            is CartState.Failure -> CheckoutState.Error(event.throwable)
            CartState.Idle -> CheckoutState.Idle
            CartState.Loading -> CheckoutState.Loading
        }
    }

    // Picks the first available promocode that the rules leave pending for this order. When promo
    // codes are disabled it returns Reset, and when the list request fails it returns Empty.
    suspend fun tryToPreselectPromo(
        order: PendingOrder,
        supplier: Supplier,
        subscriptionState: Charge
    ): PromocodeState {
        if (!promoRulesChecker.isEnabled(false)) {
            return PromocodeState.Reset
        }
        // Only the first page of 30 codes for the current supplierId is checked; a code beyond it
        // is never preselected.
        val promocodes = when (
            val result = getAvailablePromocodesUseCase.promoRepository.getProductsPage(
                1, 30, AvailablePromoHolder.availableStatuses, supplierId.get()
            )
        ) {
            is Result.Success -> result.value.data
            is Result.Failure -> return PromocodeState.Empty
        }
        // For example, with codes A and B where only B resolves to PromoPending the result is
        // Selected(B); with no code pending it is Empty.
        val promocode = promocodes.firstOrNull {
            promoRulesChecker.resolvePromo(it, order, supplier, subscriptionState) == PromoState.PromoPending
        }
        return if (promocode != null) PromocodeState.Selected(promocode) else PromocodeState.Empty
    }

    // A Bogo item is decreased and a gift item taken away; a line with any other promotion or none
    // is left unchanged.
    fun freeItemCountDecreased(item: ItemsAttributes) {
        launch {
            val promotion = item.itemPromotion
            if (promotion is BogoItemPromotion) {
                decreaseBogoItemUseCase.decreaseBogoItem(item)
            } else if (promotion is GiftItemPromotion) {
                takeAwayGiftItemUseCase(item)
            }
        }
    }

    // supplierId may still be null here; it is passed on as read.
    fun itemCountDecreased(item: ItemsAttributes) {
        launch {
            decreaseOrDeletePendingOrderItemUseCase.decreaseOrDeleteItem(supplierId.get(), item)
        }
    }

    // Same as itemCountDecreased in the other direction, with the current supplierId wrapped in an
    // EditPendingOrderRequest.
    fun itemCountIncreased(item: ItemsAttributes) {
        launch {
            addOrIncreasePendingOrderItemUseCase(EditPendingOrderRequest(supplierId.get()), item)
        }
    }

    // Mirrors freeItemCountDecreased: a Bogo item is increased and a gift item restored.
    fun freeItemCountIncreased(item: ItemsAttributes) {
        launch {
            val promotion = item.itemPromotion
            if (promotion is BogoItemPromotion) {
                increaseBogoItemUseCase(item)
            } else if (promotion is GiftItemPromotion) {
                restoreGiftItemUseCase(item)
            }
        }
    }

    // The cart rows' callbacks: a tap opens the line's menu item, the counters change the line,
    // and a free line is taken away or restored.
    override fun onGiftAdded(giftItemAttributes: ItemsAttributes) {
        // The menu item is null when no cart is loaded or the menu has no item with the line's
        // item id; the effect is emitted anyway.
        val menuItem = stateFlow.asLoadedOrNull()?.supplierMenu
            ?.find { it.item.id == giftItemAttributes.variation.itemId }
        launch { actionFlow.emit(CartEffect.OpenCartItem(menuItem, giftItemAttributes)) }
    }

    override fun onGiftRemoved(giftItemAttributes: ItemsAttributes) = freeItemCountDecreased(giftItemAttributes)

    override fun onGiftSelected(giftItemAttributes: ItemsAttributes) = itemCountDecreased(giftItemAttributes)

    override fun onGiftUpdated(giftItemAttributes: ItemsAttributes) = itemCountIncreased(giftItemAttributes)

    override fun onGiftFailed(giftItemAttributes: ItemsAttributes) = freeItemCountIncreased(giftItemAttributes)

    // Every error handled here also replaces the screen state with CheckoutState.Error.
    override fun onError(throwable: Throwable) {
        // The base handling runs before the state change.
        super.onError(throwable)
        reduceState(CartState.Failure(throwable))
    }

    // Reads supplierPromotions rather than taking promotions as an argument, so they must already
    // be assigned.
    fun calculateTotals(supplier: Supplier, order: PendingOrder): CalculatedDeliveryDiscount =
        calculateDeliveryDiscountUseCase.calculateDeliveryDiscount(supplier, order, supplierPromotions)

    // gpayToken is the Google Pay token once a Google Pay request succeeded, else null.
    fun buildPaymentUi(gpayToken: String?): OrderPaymentUi? {
        // Without a loaded cart the method falls through to the Error state below and returns
        // null.
        val content = stateFlow.asLoadedOrNull()
        if (content != null) {
            // The payment method comes from the order's payment details, with the Google Pay token
            // when one is given.
            val paymentOption = content.order.paymentDetails.toPaymentMethod(gpayToken)
            val promotions = supplierPromotions
            val order = content.order
            // Each order line's promotion is looked up by id among the supplier's promotions;
            // lines with no promotion or an unknown id add nothing, and distinct keeps one entry
            // per promotion, so two lines sharing promotion 7 give a single entry.
            val itemPromotions = if (promotions.isEmpty()) {
                emptyList<Promotion>()
            } else {
                order.attributes.mapNotNull { item ->
                    val itemPromotion = item.itemPromotion
                    if (itemPromotion != null) {
                        promotions.firstOrNull { it.id == itemPromotion.id }
                    } else {
                        null
                    }
                }.distinct()
            }
            // The promotions used at supplier level are appended after the item promotions.
            val allPromotions = itemPromotions + content.prices.supplierLevelPromotionsUsed.orEmpty()
            val subscription = content.subscriptionData
            // The subscription id (a charge's period field carries it) is sent only while the
            // subscription is active for this order.
            val subscriptionId = if (subscription.isActive) subscription.subscriptionState.period else null
            return OrderPaymentUi(
                paymentOption,
                content.promoState.selectedPromocode?.id,
                content.prices.total,
                content.prices.totalWithoutDiscounts,
                null,
                content.paymentMethod?.id,
                allPromotions,
                content.deliveryType,
                subscriptionId,
                // The last slot carries the service fee through to the order request.
                content.prices.feeAmount
            )
        }
        // Reached only when content is null, so callers such as onCheckout stop on the null result
        // while the screen shows the error.
        reduceState(CartState.Failure(IllegalStateException("$content must not be nullable")))
        return null
    }

    // Limits whose type is null are dropped.
    fun paymentTypes(options: List<PaymentLimit>): List<PaymentOption.PaymentType> = options.mapNotNull { it.type }

    fun getPaymentLimits(options: List<PaymentLimit>): Array<PaymentOption.PaymentType> =
        paymentTypes(options).toTypedArray()

    // Names of the payment types the supplier accepts, as the payment option screen takes them.
    fun getDeliveryTypeNames(): Array<String> =
        getPaymentLimits(stateFlow.requireData().paymentLimits).map { it.name }.toTypedArray()

    // Id of the payment option currently set on the order, 0 while no cart is loaded.
    val orderTotal: Long
        get() = stateFlow.asLoadedOrNull()?.order?.paymentId ?: 0L

    suspend fun isAddressCorrect(): Boolean {
        // The delivery state is queried before the flag is checked, so the call is made even after
        // the warning was dismissed. The address counts as correct when the warning was dismissed
        // through Retry or the user is not too far away.
        val deliveryState = getDeliveryStateUseCase.deliveryState(locationManager.pollPaymentStatus())
        return orderCache.isFlagSet(CartViewModel::class.java.name) ||
            deliveryState !is DeliveryOptionsState.UserLocationTooFar
    }

    fun isUserAuthorized(): Boolean = sessionCache.isLoggedIn

    // The subscription screen reports a change; the new state is read back from the backend.
    fun onSubscriptionChanged(status: SubscriptionStatus, subscriptionId: Long) {
        launch {
            reduceState(CartState.SubscriptionChanged(getUserSubscriptionStateUseCase()))
        }
    }

    // The time is stored in orderCache first, where later supplier loads read it back, and then
    // shown; the state update requires a loaded cart.
    fun onDeliveryTimeChanged(time: DeliveryTime) {
        SetDeliveryTimeUseCase(orderCache)(time)
        reduceState(CartState.DeliveryTimeChanged(time))
    }

    fun onNewAddress(address: Address) {
        launch { OnNewAddressCoroutine(this@CartViewModel, address)() }
    }

    fun onPaymentSelected(option: PaymentOption) {
        launch { SetPaymentTypeJob(this@CartViewModel, option).run() }
    }

    // The entered flat, entrance, floor and comment replace those of the current address.
    fun updateAddressDetails(details: AddressData) {
        // Throws unless a cart is loaded. The job is run directly here rather than through launch.
        val address = stateFlow.requireData().address
        UpdateAddressDataCoroutine(
            this,
            address.copy(flat = details.flat, entrance = details.entrance, floor = details.floor, comment = details.comment)
        ).run()
    }

    fun setChange(change: String) {
        launch { SetChangeJob(this@CartViewModel, change).run() }
    }

    fun setSupplierComment(comment: String) {
        launch { SetSupplierCommentJob(this@CartViewModel, comment).run() }
    }

    fun increaseCutlery() {
        launch { IncreaseCutleryCoroutine(this@CartViewModel)() }
    }

    fun decreaseCutlery() {
        launch { DecreaseCutleryCoroutine(this@CartViewModel)() }
    }

    // Passes true, as an address change with a new title does; order changes pass false.
    fun onPromoValidationRequested() {
        launch { UpdatePromoStateCoroutine(this@CartViewModel, true).run() }
    }

    fun onCheckout() {
        // No token exists yet at this point; a null result means no cart is loaded, and nothing
        // more happens.
        val paymentUi = buildPaymentUi(null) ?: return
        // Google Pay is asked for its token first; its success (GpayRequestSuccess) goes on to the
        // payment finish screen, and a payment not made orders nothing.
        if (paymentUi.paymentOption.type == PaymentOption.PaymentType.GPAY) {
            // With no activity attached, a Google Pay checkout does nothing.
            activity?.let { launch { PayWithGpayCoroutine(this@CartViewModel, it).run() } }
            return
        }
        // An iDEAL order goes on through the fragment's checkout, without a token: it opens the
        // iDEAL details first.
        if (paymentUi.paymentOption.type == PaymentOption.PaymentType.IDEAL) {
            launch { actionFlow.emit(CartEffect.ContinueOrder) }
            return
        }
        // Every other payment type creates the order straight away from the built payment.
        launch { createOrderCoroutine(paymentUi) }
    }

    // A payment that needs no further screen: the order is created right away.
    fun onPaymentFinished(orderPayment: OrderPaymentUi) {
        launch { createOrderCoroutine(orderPayment) }
    }

    fun onClearCartRequested() {
        // Invoked directly, not through launch, with this view model.
        ClearCartReference(this)()
    }

    fun loadSupplier(id: Long) {
        // The screen switches to Loading before any request starts, replacing shown content while
        // the supplier reloads.
        reduceState(CartState.Loading)
        loadSupplierData(id)
    }

    // Turns the loaded supplier data and the pending order into a DataLoaded state, stopping early
    // on an empty order or a missing address.
    suspend fun onSupplierDataLoaded(
        paymentOptions: List<PaymentLimit>,
        supplier: Supplier,
        menuItems: List<MenuItem2>,
        promotions: List<Promotion>
    ) {
        // The first cash limit becomes the selected payment option, or null when the supplier
        // takes no cash.
        val selectedPaymentOption = paymentOptions.firstOrNull { it.isCash }
        // The order is read with the payment types the supplier accepts; an order with no lines
        // sets Idle and ends the load.
        val order = getPendingOrderWithPaymentUseCase(paymentTypes(paymentOptions))
        if (order.attributes.isEmpty()) {
            reduceState(CartState.Idle)
            return
        }
        // Checkout start is reported only for the first loaded order
        if (!isCheckoutStarted) {
            LogCheckoutAnalyticsCoroutine(this, order.total, supplier, order.itemCount).invoke()
            isCheckoutStarted = true
        }
        // Without a delivery address the load stops here and the state stays as it was, which is
        // Loading when started by loadSupplier.
        val address = getDeliveryAddressUseCase.invokeOptional() ?: return
        val showAddressWarning = !isAddressCorrect()
        // A user who is not logged in gets a free charge without a call to
        // getUserSubscriptionStateUseCase.
        val subscriptionState = if (!isUserAuthorized()) {
            Charge.Free()
        } else {
            getUserSubscriptionStateUseCase()
        }
        // A promocode is preselected only while no content is shown yet. Every later load passes
        // PromocodeState.Empty, so a reload does not keep the previous promo selection.
        val promoState = if (stateFlow.value is CheckoutState.Ready) {
            PromocodeState.Empty
        } else {
            tryToPreselectPromo(order, supplier, subscriptionState)
        }
        val country = address.country
        // Legal documents are fetched only for an address with a country; a missing country or a
        // failed request gives null.
        val legalDocuments = if (country == null) {
            null
        } else {
            when (val result = getLegalDocumentsUseCase.profileRepository.getUserSettings(country)) {
                is Result.Success -> result.value
                else -> null
            }
        }
        // This must be assigned before the prices and the delivery discount are calculated below,
        // because both read supplierPromotions rather than the promotions argument.
        supplierPromotions = promotions
        // A failed discount lookup skips the Success branch and ends in the Failure state below.
        val discountResult = getDiscountUseCase.getDiscount(order.id, order)
        if (discountResult is Result.Success) {
            var discount = discountResult.value
            // An available discount is offered only to an authorized user who has no applied
            // discount. A lookup failure is thrown out of this method.
            val promotedDiscount = if (!isUserAuthorized() || discount != null) {
                null
            } else {
                when (val result = getDiscountUseCase.getAvailableDiscount()) {
                    is Result.Failure -> throw result.throwable
                    is Result.Success -> result.value
                }
            }
            // A free-delivery discount is dropped for a supplier that delivers itself.
            if (discount != null && discount.isFreeDelivery && supplier.isDeliveryBySupplier()) {
                discount = null
            }
            // The prices use the discount after the check above, so a free-delivery discount
            // dropped there does not lower them.
            val prices = calculateOrderPrices(supplier, order, promoState.selectedPromocode, discount, subscriptionState)
            val deliveryDiscount = calculateTotals(supplier, order)
            orderId = order.id
            val changeFor = order.changeFor
            // The flag is true when the change-for amount is below the total: with a total of 150,
            // a change-for of 100 gives true, 200 gives false, and a null change-for gives false.
            val changeForState = ChangeForState(
                changeFor, changeFor?.amount?.let { it < prices.total.amount } == true, prices.total
            )
            val subscription = SubscriptionData(
                subscriptionState,
                isUserAuthorized(),
                supplier.isRestaurant,
                supplier.isDeliveryBySupplier()
            )
            // The delivery time comes from orderCache, where onDeliveryTimeChanged stores it.
            val deliveryTime = GetDeliveryTimeUseCase(orderCache)()
            // isUserAuthorized is read again here and for the subscription data, not reused from
            // the earlier checks.
            reduceState(
                CartState.DataLoaded(
                    supplier, address, showAddressWarning, deliveryTime, selectedPaymentOption, menuItems,
                    prices, order, changeForState, promoState, paymentOptions, discount, isUserAuthorized(),
                    subscription, supplier.deliveryType, deliveryDiscount, legalDocuments, promotedDiscount
                )
            )
        }
        if (discountResult is Result.Failure) {
            reduceState(CartState.Failure(discountResult.throwable))
        }
    }

    // Builds the order's price breakdown from the order, the supplier, the current
    // supplierPromotions, the promocode and the discount.
    fun calculateOrderPrices(
        supplier: Supplier,
        order: PendingOrder,
        promocode: PromoCode?,
        discount: Discount?,
        subscriptionState: Charge
    ): Prices {
        val cutleryTotal = order.cutleryTotal
        val promocodeDiscount = promocode?.bonusesAmount ?: CurrencyAmount.ZERO
        // A percent discount adds nothing to the discount amount here, and a fixed discount adds
        // its own amount; Currency.XXX is the fallback when no currency code comes with a
        // discount.
        val discountValue = if (discount != null) {
            if (discount.type == DiscountType.PERCENT) 0.0f else discount.amount
        } else {
            null
        }
        val currency = Currency.fromCode(discount?.currencyCode, Currency.XXX)
        val discountAmount = if (discountValue != null) {
            CurrencyAmount.of(discountValue, currency)
        } else {
            CurrencyAmount.zero(currency)
        }
        // The first value of the returned pair is the delivery price, and the second is the
        // delivery promotion that applied, if any.
        val deliveryPrice = calcDeliveryPriceUseCase.calculateDeliveryFee(
            supplier,
            supplierPromotions,
            cutleryTotal?.let { order.total.plus(it) } ?: order.total,
            promocodeDiscount.plus(discountAmount),
            discount,
            subscriptionState
        )
        val deliveryPromotion = deliveryPrice.second
        // The delivery promotions list holds at most the one promotion returned by the calculator,
        // and a missing basket bag tax counts as zero.
        return Prices(
            order.total,
            cutleryTotal,
            deliveryPrice.first,
            if (deliveryPromotion != null) listOf(deliveryPromotion) else emptyList(),
            promocodeDiscount,
            discountAmount,
            supplier.basketBagTax ?: CurrencyAmount.ZERO,
            supplier.dynamicDeliveryPrice,
            fee = supplier.fee
        )
    }

    fun clearCart() {
        // Runs on scope directly, not through launch.
        scope.launch {
            clearCartUseCase.clear()
        }
    }

    private fun loadSupplierData(supplierId: Long) {
        // Any failure, including one thrown from onSupplierDataLoaded, is logged and turns the
        // screen into the Error state.
        scope.launch {
            try {
                // The three requests run concurrently; the promotions request waits for the
                // supplier because it needs the supplier's currency.
                val paymentsLimitDeferred = async { getPaymentLimitUseCase(supplierId) }
                val supplierDeferred = async { getSupplierUseCase(supplierId) }
                val menuDeferred = async { supplierRepository.getStoreHours(supplierId) }
                // Results are awaited in this order, and the first failure found is thrown into
                // the catch below.
                val paymentsLimitResponse = when (val result = paymentsLimitDeferred.await()) {
                    is Result.Failure -> throw result.throwable
                    is Result.Success -> result.value
                }
                val supplierResponse = when (val result = supplierDeferred.await()) {
                    is Result.Failure -> throw result.throwable
                    is Result.Success -> result.value
                }
                val filterResponse = when (val result = menuDeferred.await()) {
                    is Result.Failure -> throw result.throwable
                    is Result.Success -> result.value
                }
                // This request starts only after the supplier has arrived, and its result becomes
                // the supplier promotions.
                val searchDataList =
                    when (val result = supplierRepository.searchStoreItems(supplierId, supplierResponse.currency)) {
                        is Result.Failure -> throw result.throwable
                        is Result.Success -> result.value
                    }

                onSupplierDataLoaded(
                    paymentsLimitResponse,
                    supplierResponse,
                    filterResponse,
                    searchDataList
                )
            } catch (e: Throwable) {
                // The message reads the supplierId field, not this method's argument.
                internalLogger.withTag(tag)
                    ?.logError(e, "ERROR while load food supplier info with id ${this@CartViewModel.supplierId.get()}")
                reduceState(CartState.Failure(e))
            }
        }
    }
}
