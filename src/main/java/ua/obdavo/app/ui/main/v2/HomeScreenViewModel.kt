/*
 * Drives the home screen by keeping the delivery options, the screen content, the cart summary,
 * the banner kinds and one-off screen events as flows. An address change or refresh runs
 * updateDeliveryOptions, which reads the pending order and the delivery state and emits
 * deliveryOptionsState. A collector started in init reacts to any non-Empty deliveryOptionsState,
 * and to changes in the profile and subscription flows, by launching homeScreenLoadData. That load
 * fetches suppliers, filters and the discount, and mapToState turns them into one DeliveryState.
 * Loads launched with exceptionHandler report uncaught exceptions as DeliveryState.Error, and job
 * and updateJob let each new run cancel the one before it.
 */
package ua.obdavo.app.ui.main.v2

import address2.SaveAddressUseCase
import app.home.CartUIState
import app.home.CreateViewStateProvider
import app.home.SupplierViewModelProvider
import address2.SetDeliveryAddressUseCase
import analytics.mainscreen.AddressConfirmAlertAnalytics
import analytics.mainscreen.LogAnalyticsViewMainScreenUseCase
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import apiexception.ApiRetryException
import home.EmailConfirmationBannerRequiredUseCase
import home.HomeBannersUseCase
import app.subscription.model.Subscription
import app.home.AddressUpdatedCoroutine
import app.home.getNotificationsConsented
import app.home.logErrorStateEmptyHomeScreen
import app.home.logErrorStateInternetConnection
import app.home.logUnknownErrorState
import app.ui2.BaseViewModel
import cache.OrderCache
import app.ui.carousel.ItemKey
import app.ui.carousel.PagingDataProvider
import app.cart.usecase.CartUseCase
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.GetPendingOrderStateFlowUseCase
import app.cart.usecase.SendWhenOrderNotEmptyUseCase
import app.cart.summary.CartSummaryUI
import com.selronix.model.CurrencyAmount
import result.Result as ResultWrapper
import common.AnalyticsEvent
import app.menu.MultipleScaleImage
import country.GetCountryInfoUseCase
import app.ui.tips.DeliveryOptionsState
import promocode.usecase.GetDiscountUseCase
import app.analytics.homeerror.DeliveryStateSources
import app.analytics.homeerror.FiltersSource
import app.analytics.homeerror.HomeSuppliersUseCase
import app.analytics.homeerror.LogHomeErrorStateUseCase
import state.DeliveryState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.api.PaymentStatusApi
import app.banner.BannerMessage
import app.domain.notificationsconsent.GetNotificationsConsentUseCase
import app.order2.PendingOrder
import app.order.usecase.GetRecentOrdersUseCase
import app.payment.Discount
import app.popup.domain.GetHomePopupsToShowUseCase
import app.profile3.ProfileCompletionUseCase
import app.state.OrderState
import app.subscription.usecase.SubscriptionGateway
import app.model.address.GetSupplierUseCase
import app.model.address.SearchSupplierUseCase
import app.model.address.SearchSuppliersUseCase
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.RecentOrderParams
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Filter
import ua.obdavo.domain.models.Supplier
import home.groups.HomeGroupKind
import home.groups.HomeGroupList
import paging.OrdersPage as PaginationObject

/**
 * getPendingOrderStateFlowUseCase and emailConfirmationBannerRequiredUseCase are plain constructor
 * parameters, not properties; the first is read only in init. Carousel pagers are supplied through
 * pagingFor, from PagingDataProvider.
 */
class HomeScreenViewModel(
    private val saveAddressUseCase: SaveAddressUseCase,
    private val setDeliveryAddressUseCase: SetDeliveryAddressUseCase,
    private val getHomeSuppliersUseCase: HomeSuppliersUseCase,
    private val getHomeScreenFiltersUseCase: FiltersSource,
    val clearCartUseCase: ClearCartUseCase,
    private val orderCache: OrderCache,
    private val logViewMainScreenUseCase: LogAnalyticsViewMainScreenUseCase,
    private val addressConfirmAlertUseCase: AddressConfirmAlertAnalytics,
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
    private val getRecentOrdersUseCas: GetRecentOrdersUseCase,
    private val locationManager: PaymentStatusApi,
    private val getDeliveryStateUseCase: DeliveryStateSources,
    private val logErrorStateUseCase: LogHomeErrorStateUseCase,
    getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
    private val getPendingOrderUseCase: CartUseCase,
    private val getCountryInfoUseCase: GetCountryInfoUseCase,
    private val searchSupplierUseCase: SearchSupplierUseCase,
    private val getSupplierUseCase: GetSupplierUseCase,
    val sendWhenOrderNotEmptyUseCase: SendWhenOrderNotEmptyUseCase,
    private val getHomePopupsToShowUseCase: GetHomePopupsToShowUseCase,
    private val getNotificationsConsent: GetNotificationsConsentUseCase,
    private val getProfileFlowUseCase: ProfileCompletionUseCase,
    private val getUserSubscriptionStatusFlowUseCase: SubscriptionGateway,
    emailConfirmationBannerRequiredUseCase: EmailConfirmationBannerRequiredUseCase,
    private val getDiscountUseCase: GetDiscountUseCase,
    private val homeBannersUseCase: HomeBannersUseCase
) : BaseViewModel(), PagingDataProvider {

    // Holds the whole screen content. It starts at Loading, is written by homeScreenLoadData and
    // ExceptionHandler, and is read by onNeedShowAddressAlert to decide whether an alert may be
    // shown.
    val deliveryState: MutableStateFlow<DeliveryState> = MutableStateFlow(DeliveryState.Loading)
    // Starts at Empty, and the init collector skips Empty, so no content load runs until
    // updateDeliveryOptions emits a real state.
    val deliveryOptionsState: MutableStateFlow<DeliveryOptionsState> =
        MutableStateFlow(DeliveryOptionsState.Empty)
    var loyaltyMessage: BannerMessage.LoyaltyMessage? = null

    // A placeholder with zero amount, count 0 and supplierId -1 until a pending order arrives;
    // both the pending-order flow and updateDeliveryOptions overwrite it through updateCartState.
    val cartState: MutableStateFlow<CartUIState> = MutableStateFlow(
        CartUIState(
            cartSummaryUI = CartSummaryUI(
                amount = CurrencyAmount.XXX_ZERO,
                count = 0
            ), supplierId = -1
        )
    )
    // Passed to every scope.launch here, so a failure inside a load becomes an Error state instead
    // of being lost.
    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler()

    // With replay = 3, a collector that subscribes late still receives up to the last three
    // events, for example a ShowAddressAlert emitted before the screen started collecting; a new
    // collector also receives them again.
    val screenEvents = MutableSharedFlow<ScreenEvent>(replay = 3)

    // Ordered list of banner kinds, rebuilt on each content load; mapToState reads its first
    // element for analytics.
    private val groupKinds = MutableStateFlow<List<HomeGroupKind>>(emptyList())

    // The current updateDeliveryOptions run; saveNewAddress and updateDeliveryOptions cancel it
    // before starting another.
    var job: Job? = null
    // The current content load started by the init collector. Loads started through reloadContent
    // are not stored here.
    var updateJob: Job? = null

    // The names under which the screen's pieces (app.home) reach this view model.
    val state get() = deliveryState
    val events get() = screenEvents
    val notices get() = groupKinds
    // Returns this same view model.
    val contentTracker get() = this
    val banners = MutableStateFlow<List<Subscription>>(emptyList())
    val popupsUseCase get() = getHomePopupsToShowUseCase
    val countryInfoUseCase get() = getCountryInfoUseCase
    val homeSuppliersUseCase get() = getHomeSuppliersUseCase
    val homeFiltersUseCase get() = getHomeScreenFiltersUseCase.getFiltersUseCase
    val discountUseCase get() = getDiscountUseCase
    val recentOrdersUseCase get() = getRecentOrdersUseCas
    val suppliersRepository get() = searchSuppliersUseCase
    val notificationsConsentUseCase get() = getNotificationsConsent
    val logHomeErrorStateUseCase get() = logErrorStateUseCase
    val addressConfirmAlertAnalytics get() = addressConfirmAlertUseCase
    // Reached through getHomeSuppliersUseCase, not through homeBannersUseCase.
    val bannersUseCase get() = getHomeSuppliersUseCase.getBannersUseCase

    // refresh and onDeliveryTimeChosen both rerun updateDeliveryOptions, whose new options in turn
    // make the init collector reload the content.
    fun refresh() = updateDeliveryOptions()
    // Starts a content load directly, outside updateJob, so a later load from the collector does
    // not cancel it.
    fun reloadContent() = launchHomeScreenLoadDataCoroutine()
    fun launchHomeScreenLoadDataCoroutine() = scope.launch(exceptionHandler) { homeScreenLoadData() }
    fun launchAddressUpdated(address: Address) = launchBlock { AddressUpdatedCoroutine(this@HomeScreenViewModel, address).run() }
    // updateAddress saves the address outright, while updateAddressWithSupplier first checks that
    // the supplier is still found at the new address.
    suspend fun updateAddress(address: Address) = saveNewAddress(address)
    suspend fun updateAddressWithSupplier(supplierId: Long, address: Address) = checkSupplier(supplierId, address)
    fun onDeliveryTimeChosen() = updateDeliveryOptions()
    fun onUserAction() = onConfirmCurrentAddress()
    // setKind and onGroupKindSelected do the same thing.
    fun setKind(kind: HomeGroupKind) = checkEmailBanner(kind)
    fun onGroupKindSelected(kind: HomeGroupKind) = checkEmailBanner(kind)
    // These three run the app.home error-logging helpers inside launchBlock.
    fun launchIdle() = launchBlock { logErrorStateEmptyHomeScreen() }
    fun launchNoConnection() = launchBlock { logErrorStateInternetConnection() }
    fun launchUnknown() = launchBlock { logUnknownErrorState() }

    // Starts three independent coroutines when the view model is built: the content-load trigger,
    // the cart sync and the notifications-consent check.
    init {
        launchBlock {
            // The profile and subscription flows are combined only as triggers; their values are
            // discarded by the transform.
            val profileFlow = getProfileFlowUseCase.getProfileFlow()
            val subscriptionStatusFlow = getUserSubscriptionStatusFlowUseCase.repository.observeWalletChanges()

            // combine emits only after all three flows have emitted at least once, and then again
            // on each change of any of them, so a profile or wallet change reloads the content for
            // the current options.
            combine(
                deliveryOptionsState, profileFlow, subscriptionStatusFlow
            ) { deliveryOptionsState, _, _ ->
                deliveryOptionsState
            }.collectLatest { deliveryOptionsState ->
                if (deliveryOptionsState != DeliveryOptionsState.Empty) {
                    // The load is launched in scope, not as a child of the collector. The previous
                    // load is cancelled first, so an older load cannot overwrite newer state.
                    updateJob?.cancel()
                    updateJob = scope.launch(exceptionHandler) {
                        homeScreenLoadData()
                    }
                }
            }
        }

        // Each Present state with a non-null order replaces cartState; other states leave the cart
        // as it was.
        getPendingOrderStateFlowUseCase.getPendingOrderStateFlow()
            .onEach { pendingOrderState ->
                if (pendingOrderState is OrderState.Present) {
                    pendingOrderState.order?.let(::updateCartState)
                }
            }.launchIn(scope)

        launchBlock {
            notificationsConsentCoroutine()
        }
    }

    // Delegates to getNotificationsConsented from app.home, called with this view model as
    // receiver.
    private suspend fun notificationsConsentCoroutine() {
        getNotificationsConsented()
    }

    /**
     * Загружает группы поставщиков и фильтры и публикует состояние главного экрана.
     */
    private suspend fun homeScreenLoadData() {
        // Loading is shown first and then replaced by the emit at the end. For the banner kinds, a
        // check that fails or returns null counts as not required: if only the email check returns
        // true, groupKinds becomes [EmptyKind].
        deliveryState.emit(DeliveryState.Loading)

        // The notice bar shows the first kind; the raised delivery price comes first, as the main
        // screen's view event reports it from the first kind.
        groupKinds.value = listOfNotNull(
            HomeGroupKind.OtherKind.takeIf { homeBannersUseCase.dynamicPrice.checkDynamicPriceBannerRequired().getOrNull() == true },
            HomeGroupKind.EmptyKind.takeIf { homeBannersUseCase.emailConfirmation.checkEmailConfirmationBannerRequired().getOrNull() == true },
        )

        // The three calls run one after another. A suppliers failure does not stop the filter and
        // discount calls, because mapToState examines the results only afterwards.
        val suppliersResult = getHomeSuppliersUseCase()

        val filtersResult = getHomeScreenFiltersUseCase.getFiltersUseCase(1, 50)

        val discountResult = getDiscountUseCase.getAvailableDiscount()
        // A discount failure is not an error for the screen; the content is still shown, with a
        // null discount.
        val discount = when (discountResult) {
            is ResultWrapper.Success -> discountResult.data
            is ResultWrapper.Failure -> null
        }

        // If any call above throws instead of returning a Failure, this emit is skipped and
        // ExceptionHandler emits Error.
        deliveryState.emit(
            mapToState(
                suppliersResult = suppliersResult,
                filtersResponse = filtersResult,
                discount = discount
            )
        )
    }

    /**
     * Оповещает экран о баннерах, которые надо показать пользователю.
     */
    private suspend fun checkBannersCoroutine() {
        // Only the business banner flag is read here, and the event is emitted only when the list
        // is non-empty, so the screen never gets an empty BannersLoaded.
        val bannersList = mutableListOf<BannerMessage>()

        if (homeBannersUseCase.businessBanner.isAllowedToDisplay) {
            bannersList.add(BannerMessage.CarouselBusinessMessage)
        }

        if (bannersList.isNotEmpty()) {
            screenEvents.emit(ScreenEvent.BannersLoaded(bannersList))
        }
    }

    /**
     * Отмечает баннер группы [kind] и заново проверяет баннеры.
     */
    fun checkEmailBanner(kind: HomeGroupKind) {
        // OtherKind sets emailBanner, and EmptyKind sets emptyBanner and logs the confirm-email
        // click. Any other kind changes nothing but still runs the banner check below.
        when (kind) {
            is HomeGroupKind.OtherKind -> {
                homeBannersUseCase.emailBanner.isAllowedToDisplay = true
            }

            HomeGroupKind.EmptyKind -> {
                homeBannersUseCase.emptyBanner.isAllowedToDisplay = true
                homeBannersUseCase.analytics.tracker.onResult(
                    AnalyticsEvent("click_popup_confirm_email_main_screen", emptyMap())
                )
            }

            else -> {}
        }

        launchBlock {
            checkBannersCoroutine()
        }
    }

    // Suppliers are checked before filters, so when both fail the Error carries the suppliers
    // throwable.
    private suspend fun mapToState(
        suppliersResult: ResultWrapper<HomeGroupList>,
        filtersResponse: ResultWrapper<PaginationObject<List<Filter>>>,
        discount: Discount?
    ): DeliveryState {
        when (suppliersResult) {
            is ResultWrapper.Success -> Unit
            is ResultWrapper.Failure -> return DeliveryState.Error(suppliersResult.throwable)
        }

        when (filtersResponse) {
            is ResultWrapper.Success -> Unit
            is ResultWrapper.Failure -> return DeliveryState.Error(filtersResponse.throwable)
        }

        // These casts cannot fail, since each Failure has already returned above.
        val homeGroups = (suppliersResult as ResultWrapper.Success).data
        val filters = (filtersResponse as ResultWrapper.Success).data

        // Idle means both lists are empty; content with groups but no filters still yields Data.
        return if (homeGroups.groups.isEmpty() && filters.data.isEmpty()) {
            DeliveryState.Idle
        } else {
            // Дополняем фильтры заглушками до полного ряда из 4 элементов
            var filterItems = filters.data
            // Pads the filters to a whole row of four. With 6 filters, 6 % 4 = 2, so difference =
            // 2 and the list grows to 8. Exactly 4 filters, or no filters at all, are left as they
            // are.
            if (filterItems.isNotEmpty() && filterItems.size % 4 != 0) {
                val difference = 4 - (filterItems.size % 4)
                val extraItems =
                    List(difference) {
                        // Each padding item is a COMING_SOON filter with id 0, empty strings and
                        // empty images.
                        Filter(
                            0,
                            "",
                            Filter.FilterState.COMING_SOON,
                            MultipleScaleImage(emptyList()),
                            MultipleScaleImage(emptyList()),
                            ""
                        )
                    }
                filterItems = filterItems.plus(extraItems)
            }

            // Logged on every Data result. The flag is true only when OtherKind is first in
            // groupKinds, which is why its order matters.
            logViewMainScreenUseCase.invoke(
                homeGroups, groupKinds.value.firstOrNull() is HomeGroupKind.OtherKind
            )
            val suppliersExtended = getHomeSuppliersUseCase.extendGroups(homeGroups)

            // Takes deliveryOptionsState as it is when the mapping runs, not when the load
            // started.
            DeliveryState.Data(
                deliveryOptionsState.value,
                suppliersExtended,
                filterItems,
                discount
            )
        }
    }

    /**
     * Подтверждает текущий адрес пользователя.
     */
    fun onConfirmCurrentAddress() {
        // Sets the flag keyed by this class name before anything else, so every later
        // updateDeliveryOptions turns UserLocationTooFar into Correct without asking again.
        orderCache.setFlag(HomeScreenViewModel::class.java.name, true)
        launchBlock {
            val deliveryState = deliveryOptionsState.value

            // Only a too-far state is changed. Emitting Correct also makes the init collector
            // reload the content for the confirmed address.
            if (deliveryState is DeliveryOptionsState.UserLocationTooFar) {
                deliveryOptionsState.emit(
                    DeliveryOptionsState.Correct(
                        address = deliveryState.currentAddress,
                        deliveryTime = deliveryState.deliveryTime
                    )
                )
            }

            addressConfirmAlertUseCase.logConfirm(addressAfter = false)
        }
    }

    /**
     * Просит экран показать алерт подтверждения адреса.
     */
    private suspend fun onNeedShowAddressAlert() {
        // Reads the screen-content state, not the delivery options. The alert is withheld only on
        // Error; Loading, Idle and Data all let it through.
        when (deliveryState.value) {
            is DeliveryState.Error -> {
                // При ошибке алерт не показываем
                return
            }

            else -> {
                screenEvents.emit(ScreenEvent.ShowAddressAlert)
            }
        }
    }

    /**
     * Отвечает за сохранение адреса, когда ему надо сохранить новый адрес.
     */
    suspend fun saveNewAddress(address: Address) {
        // The address is saved and set as the delivery address before updateDeliveryOptions
        // starts, so the new options run after both calls have returned.
        job?.cancel()
        internalLogger.withTag(tag).debug("onAddressUpdated.address = $address")
        saveAddressUseCase.saveAddress(address = address)
        setDeliveryAddressUseCase.setDeliveryAddress(address = address)
        updateDeliveryOptions()
    }

    /**
     * Обновляет корзину и состояние доставки для текущего адреса.
     */
    private fun updateDeliveryOptions() {
        // Cancel-then-launch keeps a single run, so only the latest address or refresh can emit
        // options.
        job?.cancel()
        job = scope.launch(exceptionHandler) {
            // The cart summary is refreshed before the delivery state is worked out, so it updates
            // even if a later step throws.
            val order = getPendingOrderUseCase.get()
            updateCartState(order)
            val locationState = locationManager.pollPaymentStatus(timeoutMillis = 2000)

            val deliveryState = getDeliveryStateUseCase.deliveryState(locationState)

            // A too-far location is accepted as Correct once the user has confirmed the address.
            // Without the flag it stays too far, and the screen is asked for the confirm alert.
            val deliveryStateFlow =
                if (deliveryState is DeliveryOptionsState.UserLocationTooFar) {
                    if (orderCache.isFlagSet(HomeScreenViewModel::class.java.name)) {
                        DeliveryOptionsState.Correct(
                            address = deliveryState.currentAddress,
                            deliveryTime = deliveryState.deliveryTime
                        )
                    } else {
                        onNeedShowAddressAlert()
                        deliveryState
                    }
                } else {
                    deliveryState
                }

            // A non-Empty value here is what triggers the content load in init.
            deliveryOptionsState.emit(deliveryStateFlow)
        }
    }

    // Called from both the pending-order flow and updateDeliveryOptions; whichever writes last
    // sets the cart shown.
    private fun updateCartState(pendingOrder: PendingOrder) {
        val newCartSummary = CartSummaryUI(
            amount = pendingOrder.total,
            count = pendingOrder.quantityTotal
        )

        val newCartState = CartUIState(
            cartSummaryUI = newCartSummary,
            supplierId = pendingOrder.supplierId
        )

        cartState.value = newCartState
    }

    // Paging runs in viewModelScope, while the loads above use scope.
    fun pagingScope(): CoroutineScope = viewModelScope

    /**
     * Возвращает [Pager] для [adapterParams].
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> pagingFor(adapterParams: ItemKey): Pager<Int, T> {
        // Supplier carousels use a fixed page size of 10, recent orders use the size carried in
        // their params, and both start at key 1. Any other key throws IllegalStateException. The
        // casts are unchecked, so the caller's T must match what the factory pages.
        return when (adapterParams) {
            is SupplierParams -> {
                Pager(
                    config = PagingConfig(
                        pageSize = 10,
                        initialLoadSize = 10
                    ), initialKey = 1, pagingSourceFactory = SupplierViewModelProvider(
                        this, adapterParams
                    )
                ) as Pager<Int, T>
            }

            is RecentOrderParams -> {
                Pager(
                    config = PagingConfig(
                        pageSize = adapterParams.size, initialLoadSize = adapterParams.size
                    ), initialKey = 1, pagingSourceFactory = CreateViewStateProvider(this)
                ) as Pager<Int, T>
            }

            else -> {
                error("adapterParams $adapterParams is not supported")
            }
        }
    }

    /**
     * Ищет поставщика по новому адресу и сохраняет адрес, если поиск успешен.
     */
    suspend fun checkSupplier(supplierId: Long, address: Address) {
        // A failure to load the supplier is rethrown to the caller. A search failure with
        // ApiRetryException sends SupplierChecked and leaves the address unsaved; any other search
        // failure goes to onError. Only a successful search saves the address.
        when (val response = getSupplierUseCase(supplierId)) {
            is ResultWrapper.Success -> {
                val supplier = response.data
                val searchResponse = searchSupplierUseCase(
                    categoryId = null,
                    query = null,
                    areaId = null,
                    sort = null,
                    supplierIds = listOf(supplierId),
                    address = address
                )

                when (searchResponse) {
                    is ResultWrapper.Success -> {
                        saveNewAddress(address)
                    }

                    is ResultWrapper.Failure -> {
                        when (val searchException = searchResponse.throwable) {
                            is ApiRetryException -> {
                                screenEvents.emit(
                                    ScreenEvent.SupplierChecked(
                                        supplier = supplier, address = address
                                    )
                                )
                            }

                            else -> {
                                onError(searchException)
                            }
                        }
                    }
                }
            }

            is ResultWrapper.Failure -> {
                throw response.throwable
            }
        }
    }

    // An inner class, so it can write this view model's deliveryState. Cancellation of job or
    // updateJob does not reach it, because coroutine handlers do not receive
    // CancellationException.
    private inner class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler
    {
        // handleException is not a suspend function, so the emit runs in a coroutine started by
        // launchBlock.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            launchBlock {
                deliveryState.emit(DeliveryState.Error(exception))
            }
        }
    }

    /**
     * События, которые отправляются экрану.
     */
    sealed class ScreenEvent {
        /**
         * Результат проверки поставщика для адреса.
         */
        data class SupplierChecked(val supplier: Supplier, val address: Address) : ScreenEvent()

        object Dismissed : ScreenEvent()

        /**
         * Показать алерт подтверждения адреса.
         */
        object ShowAddressAlert : ScreenEvent()

        /**
         * A plain class, not a data class, so two events with equal lists are still unequal.
         */
        class BannersLoaded(val listItems: List<BannerMessage>) : ScreenEvent()
    }

}
