package app.cart2

import result.Result as ApiResult
import app.ui2.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.analytics.cart.LogAnalyticsCartChangeAddressUseCase
import app.analytics.cart.LogAnalyticsCartChangedDeliveryTimeUseCase
import app.analytics.checkout.LogAnalyticsBeginCheckoutUseCase
import result.Result
import app.data.address.AddressRepository
import app.data.cache.OrderCache
import app.data.cache.PaymentOptionsCache
import session.SessionCache
import app.data.supplier.SupplierRepository
import address2.GetDeliveryAddressUseCase
import address2.SaveAddressUseCase
import address2.SetDeliveryAddressUseCase
import app.launch.GetCardVerificationUseCase
import app.domain.delivery.CalcDeliveryPriceUseCase
import app.domain.delivery.CalculateDeliveryDiscountUseCase
import app.domain.deliverystate.GetDeliveryStateUseCase
import app.domain.legal.GetLegalDocumentsUseCase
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
import app.model.subscription.GetPaymentLimitUseCase
import app.domain.profile.IsNeedEnterEmailUseCase
import app.domain.promo.PromoCheckResult
import app.domain.promo.PromoRulesChecker
import app.domain.promocode.GetAvailablePromocodesUseCase
import promocode.usecase.GetDiscountUseCase
import app.domain.subscription.CheckSubscriptionConditionUseCase
import app.subscription.usecase.GetUserSubscriptionStateUseCase
import app.domain.subscription.GetUserSubscriptionStatusFlowUseCase
import app.model.address.GetSupplierUseCase
import app.model.address.SearchSupplierUseCase
import app.location.LocationManager
import app.model.cart.DeliveryDiscount
import app.model.cart.MenuItem
import app.model.checkout.CheckoutData
import app.model.deliverystate.DeliveryState
import app.model.order.CartItem
import app.order2.PendingOrder
import app.model.order.PendingOrderKey
import app.payment.Discount
import app.payment.DiscountType
import app.payment.PaymentOption
import app.model.payment.PaymentOptionItem
import app.model.promocode.Promocode
import app.model.promotion.BogoPromotion
import app.model.promotion.DeliveryDiscountPromotion
import app.model.promotion.FreeDeliveryPromotion
import app.model.promotion.GiftPromotion
import app.model.promotion.SupplierPromotion
import app.model.subscription.SubscriptionState
import app.ui.base.contentOrNull
import app.ui.base.requireContent
import app.ui.cart.items.CartItemsController
import app.ui.cart.items.CartItemsListener
import app.ui.payment.PaymentContext
import com.selronix.model.CurrencyAmount
import com.selronix.model.CurrencyCode
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.obdavo.app.ui.payment.model.OrderPaymentUi
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.DeliveryTime
import ua.obdavo.domain.models.Supplier

class CartViewModel(
    val orderCache: OrderCache,
    val sessionCache: SessionCache,
    val supplierRepository: SupplierRepository,
    val logAnalyticsBeginCheckoutUseCase: LogAnalyticsBeginCheckoutUseCase,
    val logAnalyticsCartChangeAddressUseCase: LogAnalyticsCartChangeAddressUseCase,
    val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
    val clearCartUseCase: ClearCartUseCase,
    val addressRepository: AddressRepository,
    val saveAddressUseCase: SaveAddressUseCase,
    val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
    val getPendingOrderWithPaymentUseCase: GetPendingOrderWithPaymentUseCase,
    val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
    val getAvailablePromocodesUseCase: GetAvailablePromocodesUseCase,
    val promoRulesChecker: PromoRulesChecker,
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
    val logAnalyticsCartChangedDeliveryTimeUseCase: LogAnalyticsCartChangedDeliveryTimeUseCase,
    val increaseBogoItemUseCase: IncreaseBogoItemUseCase,
    val decreaseBogoItemUseCase: DecreaseBogoItemUseCase,
    val restoreGiftItemUseCase: RestoreGiftItemUseCase,
    val takeAwayGiftItemUseCase: TakeAwayGiftItemUseCase,
    val calcDeliveryPriceUseCase: CalcDeliveryPriceUseCase,
    val calculateDeliveryDiscountUseCase: CalculateDeliveryDiscountUseCase,
    val locationManager: LocationManager,
    val getDeliveryStateUseCase: GetDeliveryStateUseCase,
    val getDiscountUseCase: GetDiscountUseCase,
    val isNeedEnterEmailUseCase: IsNeedEnterEmailUseCase,
    val getUserSubscriptionStateUseCase: GetUserSubscriptionStateUseCase,
    val checkSubscriptionConditionUseCase: CheckSubscriptionConditionUseCase,
    val getLegalDocumentsUseCase: GetLegalDocumentsUseCase,
    val createOrderUseCase: CreateOrderUseCase,
    getUserSubscriptionStatusFlowUseCase: GetUserSubscriptionStatusFlowUseCase
) : BaseViewModel(), CartItemsListener {

    var isCheckoutStarted = false
    var orderId = 0L
    var checkoutData: CheckoutData? = null
    var paymentContext: PaymentContext? = null
    var itemsController: CartItemsController? = null
    val supplierId = AtomicReference<Long>()
    val effects = MutableSharedFlow<CartEffect>()
    val state = MutableStateFlow<CartState>(CartState.Loading)
    var supplierPromotions: List<SupplierPromotion> = emptyList()

    init {
        // The current pending order is skipped, only later changes are handled
        val pendingOrderUpdates = getPendingOrderStateFlowUseCase().drop(1)
        CartOrderEventFilter(CartOrderEventFlow(PendingOrderStateFlow(pendingOrderUpdates), this))
            .onEach(CartOrderEventHandler(this))
            .launchIn(scope)
        // On every subscription status change the supplier is reloaded, but only once a supplier
        // id has been set.
        getUserSubscriptionStatusFlowUseCase.repository.subscriptionStatus().bind {
            supplierId.get()?.let { id -> loadSupplier(id) }
        }
    }

    fun reload() {
        loadSupplier(supplierId.get())
    }

    suspend fun saveNewAddress(address: Address) {
        saveAddressUseCase(address)
        setDeliveryAddressUseCase(address)
    }

    fun onEvent(event: CartEvent) {
        val stateFlow = state
        // Every branch yields the next state, which replaces the old one. Branches that read the
        // current content assume the state is already Content.
        stateFlow.value = when (event) {
            is CartEvent.DataLoaded -> CartState.Content(
                event.supplier, event.address, event.showAddressWarning, event.deliveryTime,
                event.selectedPaymentOption, event.menuItems, event.prices, event.order, event.minOrderState,
                event.promoState, event.paymentOptions, event.discount, event.isAuthorized, event.subscription,
                event.deliveryType, event.deliveryDiscount, event.legalDocuments, event.promotedDiscount
            )
            is CartEvent.AddressChanged -> {
                val content = stateFlow.requireContent()
                // Only a change of address title triggers a refresh. The new address is stored
                // either way, and a null warning flag keeps the current one.
                if (content.address.title != event.address.title) {
                    launch(block = CartRefreshJob(this, true, null))
                }
                content.copy(
                    address = event.address,
                    showAddressWarning = event.showAddressWarning ?: content.showAddressWarning
                )
            }
            is CartEvent.DeliveryTimeChanged -> stateFlow.requireContent().copy(deliveryTime = event.deliveryTime)
            is CartEvent.OrderChanged -> {
                // The refresh and order jobs are launched before the new state is built, and
                // orderId follows the latest order.
                launch(block = CartRefreshJob(this, false, null))
                launch(block = OrderChangedJob(this, null))
                orderId = event.order.id
                state.requireContent().copy(
                    prices = event.prices,
                    order = event.order,
                    minOrderState = event.minOrderState,
                    isAuthorized = event.isAuthorized,
                    deliveryDiscount = event.deliveryDiscount
                )
            }
            is CartEvent.SubscriptionChanged -> {
                val content = stateFlow.requireContent()
                val subscription = content.subscription
                content.copy(
                    subscription = SubscriptionData(
                        event.subscriptionState,
                        subscription.isAuthorized,
                        subscription.isRestaurant,
                        subscription.isDeliveryBySupplier
                    )
                )
            }
            is CartEvent.PromoChanged -> {
                val content = stateFlow.requireContent()
                val promoState = event.promoState
                // Prices are recomputed with the new promocode and the current discount.
                content.copy(
                    prices = calculatePrices(
                        content.supplier, content.order, promoState.promocode, content.discount,
                        content.subscription.subscriptionState
                    ),
                    promoState = promoState
                )
            }
            is CartEvent.DiscountChanged -> {
                val content = stateFlow.requireContent()
                // Prices are recomputed with the new discount and the current promocode.
                content.copy(
                    prices = calculatePrices(
                        content.supplier, content.order, content.promoState.promocode, event.discount,
                        content.subscription.subscriptionState
                    ),
                    discount = event.discount,
                    promotedDiscount = event.promotedDiscount
                )
            }
            is CartEvent.AddressWarningDismissed -> {
                // The flag is stored under this class name, the same key isAddressCorrect reads.
                orderCache.setAddressWarningIgnored(CartViewModel::class.java.name, true)
                state.requireContent().copy(showAddressWarning = false)
            }
            is CartEvent.Failure -> CartState.Error(event.throwable)
            CartEvent.CartEmpty -> CartState.Empty
            CartEvent.Loading -> CartState.Loading
        }
    }

    suspend fun tryToPreselectPromo(
        order: PendingOrder,
        supplier: Supplier,
        subscriptionState: SubscriptionState
    ): PromoState {
        // When promos are not allowed, no promocodes are fetched.
        if (!promoRulesChecker.isPromoAllowed(false)) {
            return PromoState.Disabled
        }
        val promocodes = when (
            val result = getAvailablePromocodesUseCase.repository.getPromocodes(
                1, 30, GetAvailablePromocodesUseCase.DEFAULT_FILTER, supplierId.get()
            )
        ) {
            is Result.Success -> result.data.items
            is Result.Failure -> return PromoState.None
        }
        // The first promocode in list order that passes every rule for this order, supplier and
        // subscription is picked.
        val promocode = promocodes.firstOrNull {
            promoRulesChecker.check(it, order, supplier, subscriptionState) == PromoCheckResult.Valid
        }
        return if (promocode != null) PromoState.Selected(promocode) else PromoState.None
    }

    override fun dishItemSelected(item: CartItem) {
        launch {
            val menuItem = state.requireContent().menuItems.firstOrNull { it.product.id == item.product.id }
            // requireNotNull throws when the cart item's product is not among the loaded menu
            // items.
            effects.emit(CartEffect.OpenItem(requireNotNull(menuItem), item))
        }
    }

    override fun freeItemCountDecreased(item: CartItem) {
        launch {
            val promotion = item.promotion
            // Free items with other promotion types are left unchanged.
            if (promotion is BogoPromotion) {
                decreaseBogoItemUseCase(item)
            } else if (promotion is GiftPromotion) {
                takeAwayGiftItemUseCase(item)
            }
        }
    }

    override fun itemCountDecreased(item: CartItem) {
        launch {
            decreaseOrDeletePendingOrderItemUseCase(supplierId.get(), item)
        }
    }

    override fun itemCountIncreased(item: CartItem) {
        launch {
            addOrIncreasePendingOrderItemUseCase(PendingOrderKey(supplierId.get()), item)
        }
    }

    override fun freeItemCountIncreased(item: CartItem) {
        launch {
            val promotion = item.promotion
            if (promotion is BogoPromotion) {
                increaseBogoItemUseCase(item)
            } else if (promotion is GiftPromotion) {
                restoreGiftItemUseCase(item)
            }
        }
    }

    // Every error handled here also replaces the screen state with CartState.Error.
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        onEvent(CartEvent.Failure(throwable))
    }

    fun calculateDeliveryDiscount(supplier: Supplier, order: PendingOrder): DeliveryDiscount {
        val promotions = supplierPromotions
        val extraCharge = order.extraCharge ?: CurrencyAmount.zero(supplier.currency)
        val basketBagTax = supplier.basketBagTax ?: CurrencyAmount.ZERO
        var amount = order.total.plus(basketBagTax).plus(extraCharge)
        val zero = CurrencyAmount.of(0, order.total.currency)
        // Throws IllegalArgumentException when the summed amount ends up in a currency other than
        // the order total's and neither side is zero.
        require(amount.currency == zero.currency || amount.isZero() || zero.isZero()) {
            "Can't compare different currencies"
        }
        // A negative sum is clamped to zero, so remaining never exceeds maxThreshold.
        if (amount <= zero) {
            amount = zero
        }
        // The highest threshold across delivery-discount and free-delivery promotions, with other
        // promotion types counting as zero. With no promotions it is ZERO.
        val maxThreshold = promotions.map {
            when (it) {
                is DeliveryDiscountPromotion -> it.orderThreshold
                is FreeDeliveryPromotion -> it.orderThreshold
                else -> CurrencyAmount.ZERO
            }
        }.maxOrNull() ?: CurrencyAmount.ZERO
        // This goes negative once the order passes the highest threshold, e.g. threshold 500 and
        // amount 320 leave 180, while amount 620 leaves -120.
        val remaining = maxThreshold.minus(amount)
        // Only DeliveryDiscountPromotion thresholds count here. Free-delivery promotions are
        // skipped, but any other promotion type yields ZERO, so the result is null only when the
        // list is empty or holds only free-delivery promotions.
        val discountThreshold = promotions.mapNotNull {
            when (it) {
                is DeliveryDiscountPromotion -> it.orderThreshold
                is FreeDeliveryPromotion -> null
                else -> CurrencyAmount.ZERO
            }
        }.maxOrNull()
        return DeliveryDiscount(discountThreshold, remaining)
    }

    fun createOrderPaymentUi(comment: String?): OrderPaymentUi? {
        val content = state.contentOrNull()
        if (content != null) {
            val paymentOption = content.order.paymentMethod.withComment(comment)
            val promotions = supplierPromotions
            val order = content.order
            val itemPromotions = if (promotions.isEmpty()) {
                emptyList<SupplierPromotion>()
            } else {
                // Item promotions are matched by id against the supplier promotions and
                // deduplicated. Items whose promotion id is not among them contribute nothing.
                order.items.mapNotNull { item ->
                    val itemPromotion = item.promotion
                    if (itemPromotion != null) {
                        promotions.firstOrNull { it.id == itemPromotion.id }
                    } else {
                        null
                    }
                }.distinct()
            }
            val allPromotions = itemPromotions + content.prices.deliveryPromotions
            val subscriptionState = content.subscription.subscriptionState
            val totalPrice = content.prices.totalPrice
            val supplier = content.supplier
            // The plan id is sent only when all four conditions hold. The total is compared as a
            // double against the plan's minimum order price.
            val subscriptionPlanId = if (
                content.isAuthorized &&
                totalPrice.value.toDouble() >= subscriptionState.minOrderPrice &&
                supplier.isRestaurant &&
                supplier.isDeliveryByRocket
            ) {
                content.subscription.subscriptionState.planId
            } else {
                null
            }
            return OrderPaymentUi(
                paymentOption,
                content.promoState.promocode?.id,
                content.prices.orderSum,
                content.prices.deliveryPrice,
                paymentContext,
                content.discount?.id,
                allPromotions,
                content.deliveryType,
                subscriptionPlanId,
                content.prices.serviceFee
            )
        }
        // Without content, an error state is emitted and null is returned.
        onEvent(CartEvent.Failure(IllegalStateException("$content must not be nullable")))
        return null
    }

    fun paymentTypes(options: List<PaymentOptionItem>): List<PaymentOption.Type> = options.map { it.type }

    fun paymentTypeNames(): Array<String> =
        paymentTypes(state.requireContent().paymentOptions).map { it.name }.toTypedArray()

    suspend fun isAddressCorrect(): Boolean {
        val deliveryState = getDeliveryStateUseCase(locationManager.getLocation())
        // The check uses the device location, not the saved address. An ignored warning always
        // counts as correct.
        return orderCache.isAddressWarningIgnored(CartViewModel::class.java.name) ||
            deliveryState !is DeliveryState.OutOfZone
    }

    fun isAuthorized(): Boolean = sessionCache.isAuthorized()

    fun loadSupplier(id: Long) {
        // Loading is shown before the job starts, so earlier content is replaced until the new
        // data arrives.
        onEvent(CartEvent.Loading)
        launch(block = SupplierLoadingJob(this, id, null))
    }

    suspend fun onSupplierDataLoaded(
        paymentOptions: List<PaymentOptionItem>,
        supplier: Supplier,
        menuItems: List<MenuItem>,
        promotions: List<SupplierPromotion>
    ) {
        val selectedPaymentOption = paymentOptions.firstOrNull { it.isSelected }
        val order = getPendingOrderWithPaymentUseCase(paymentTypes(paymentOptions))
        // An empty cart ends the load before checkout analytics or any network lookups.
        if (order.items.isEmpty()) {
            onEvent(CartEvent.CartEmpty)
            return
        }
        val total = order.total
        val itemCount = order.itemCount
        // Checkout start is reported only for the first loaded order
        if (!isCheckoutStarted) {
            launch(block = CheckoutStartedJob(this, total, supplier, itemCount, null))
            isCheckoutStarted = true
        }
        // Without a delivery address this returns without any event, so the state stays as it was.
        val address = getDeliveryAddressUseCase.getAddress() ?: return
        val showAddressWarning = !isAddressCorrect()
        val subscriptionState = if (!isAuthorized()) {
            SubscriptionState.Unauthorized()
        } else {
            getUserSubscriptionStateUseCase.getState()
        }
        // A promocode is preselected only while no content is shown yet. Every later load passes
        // PromoState.None, so a reload does not keep the previous promo selection.
        val promoState = if (state.value is CartState.Content) {
            PromoState.None
        } else {
            tryToPreselectPromo(order, supplier, subscriptionState)
        }
        val country = address.country
        val legalDocuments = if (country == null) {
            null
        } else {
            when (val result = getLegalDocumentsUseCase.repository.getLegalDocuments(country)) {
                is Result.Success -> result.data
                else -> null
            }
        }
        // This must be assigned before calculatePrices and calculateDeliveryDiscount run below,
        // because both read supplierPromotions rather than the promotions argument.
        supplierPromotions = promotions
        val discountResult = getDiscountUseCase.getDiscount(order.id, order)
        if (discountResult is Result.Success) {
            var discount = discountResult.data
            // An available discount is offered only to an authorized user who has no applied
            // discount. It comes back unselected, and a lookup failure is thrown out of this
            // method.
            val promotedDiscount = if (!isAuthorized() || discount != null) {
                null
            } else {
                when (val result = getDiscountUseCase.findAvailableDiscount()) {
                    is Result.Failure -> throw result.error
                    is Result.Success -> result.data?.copy(isSelected = false)
                }
            }
            // Since && binds tighter than ||, a discount survives when it is non-delivery or when
            // supplier.isDeliveryByRocket is true. A delivery discount for any other supplier is
            // dropped before prices are calculated.
            if (!(discount != null && !discount.isDeliveryDiscount || supplier.isDeliveryByRocket)) {
                discount = null
            }
            val prices = calculatePrices(supplier, order, promoState.promocode, discount, subscriptionState)
            val deliveryDiscount = calculateDeliveryDiscount(supplier, order)
            orderId = order.id
            val minOrderAmount = order.minOrderAmount
            // Reached only when the order sum is strictly above the minimum. A missing minimum
            // counts as not reached.
            val isMinOrderReached = minOrderAmount?.value?.let { it < prices.orderSum.value } ?: false
            val minOrderState = MinOrderState(minOrderAmount, isMinOrderReached, prices.orderSum)
            val items = order.items
            // Created once per view model. Later loads do not pass new menu items, items or
            // promotions to the existing controller.
            if (itemsController == null) {
                itemsController = CartItemsController(
                    supplierId.get(),
                    supplierPromotions,
                    menuItems,
                    items,
                    addOrIncreasePendingOrderItemUseCase,
                    decreaseOrDeletePendingOrderItemUseCase,
                    scope
                )
            }
            val subscription = SubscriptionData(
                subscriptionState,
                isAuthorized(),
                supplier.isRestaurant,
                supplier.isDeliveryBySupplier
            )
            val deliveryTime = if (orderCache.isDeliveryAsap()) {
                DeliveryTime.Asap
            } else {
                // With no stored time, a scheduled delivery falls back to the current moment.
                DeliveryTime.Scheduled(orderCache.getDeliveryTime() ?: System.currentTimeMillis())
            }
            onEvent(
                CartEvent.DataLoaded(
                    supplier, address, showAddressWarning, deliveryTime, selectedPaymentOption, menuItems,
                    prices, order, minOrderState, promoState, paymentOptions, discount, isAuthorized(),
                    subscription, supplier.deliveryType, deliveryDiscount, legalDocuments, promotedDiscount
                )
            )
        }
        // A discount failure turns the whole screen into the error state instead of showing prices
        // without a discount.
        if (discountResult is Result.Failure) {
            onEvent(CartEvent.Failure(discountResult.error))
        }
    }

    fun calculatePrices(
        supplier: Supplier,
        order: PendingOrder,
        promocode: Promocode?,
        discount: Discount?,
        subscriptionState: SubscriptionState
    ): Prices {
        // Extra charge defaults to zero in the supplier's currency.
        val extraCharge = order.extraCharge ?: CurrencyAmount.zero(supplier.currency)
        val promocodeDiscount = promocode?.discountAmount ?: CurrencyAmount.ZERO
        // Percent discounts are not counted as a fixed amount here
        val discountValue = if (discount != null) {
            // A percent discount adds no fixed amount here. Only fixed discounts lower the base
            // passed to the delivery price calculation.
            if (discount.type == DiscountType.PERCENT) 0.0f else discount.value
        } else {
            null
        }
        // With no discount or an unknown code, the amount uses XXX, the ISO 4217 code for no
        // currency.
        val currency = CurrencyCode.fromCode(discount?.currency, CurrencyCode.XXX)
        val discountAmount = if (discountValue != null) {
            CurrencyAmount.of(discountValue, currency)
        } else {
            CurrencyAmount.zero(currency)
        }
        // The first value of the returned pair is the total price, and the second is the delivery
        // promotion that applied, if any.
        val deliveryPrice = calcDeliveryPriceUseCase(
            supplier,
            supplierPromotions,
            order.total.plus(extraCharge),
            promocodeDiscount.plus(discountAmount),
            discount,
            subscriptionState
        )
        val totalPrice = deliveryPrice.first
        val deliveryPromotion = deliveryPrice.second
        val orderTotal = order.total
        val deliveryPromotions = if (deliveryPromotion != null) listOf(deliveryPromotion) else emptyList()
        val basketBagTax = supplier.basketBagTax ?: CurrencyAmount.ZERO
        val dynamicDeliveryPrice = supplier.dynamicDeliveryPrice
        val fee = supplier.fee
        return Prices(
            orderTotal,
            extraCharge,
            totalPrice,
            deliveryPromotions,
            promocodeDiscount,
            discountAmount,
            basketBagTax,
            dynamicDeliveryPrice,
            fee = fee
        )
    }

    fun clearCart() {
        scope.launch {
            clearCartUseCase.clear()
        }
    }

    private fun loadSupplierData(supplierId: Long) {
        scope.launch {
            try {
                // The three requests run concurrently; the item search waits for the supplier
                // because it needs the supplier's currency.
                val paymentsLimitDeferred = async { getPaymentLimitUseCase.getPaymentLimit(supplierId) }
                val supplierDeferred = async { getSupplierUseCase.getSupplier(supplierId) }
                val menuDeferred = async { supplierRepository.getStoreHours(supplierId) }
                // Results are awaited in order; the first error thrown skips the remaining results
                // and lands in the catch below.
                val paymentsLimitResponse = when (val result = paymentsLimitDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val supplierResponse = when (val result = supplierDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val filterResponse = when (val result = menuDeferred.await()) {
                    is ApiResult.Failure -> throw result.exception
                    is ApiResult.Success -> result.data
                }
                val searchDataList =
                    when (val result = supplierRepository.searchStoreItems(supplierId, supplierResponse.currency)) {
                        is ApiResult.Failure -> throw result.exception
                        is ApiResult.Success -> result.data
                    }

                // Reached only when all four requests succeeded.
                onSupplierDataLoaded(
                    paymentsLimitResponse,
                    supplierResponse,
                    filterResponse,
                    searchDataList
                )
            } catch (e: Throwable) {
                internalLogger.withTag(TAG)
                    .logError(e, "ERROR while load food supplier info with id ${currentSupplierId.get()}")
                // Any failure here, including one thrown by onSupplierDataLoaded, ends in the
                // Failure state.
                reduceState(CartState.Failure(e))
            }
        }
    }
}
