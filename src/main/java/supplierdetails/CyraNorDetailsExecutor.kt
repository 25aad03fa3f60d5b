/*
 * Runs a supplier menu screen in an MVI style: user intents arrive in executeIntent, internal
 * events arrive in executeAction, and both end as dispatched SupplierState messages or published
 * SupplierEffect one-shot effects. Refresh loads the supplier, its availability, promotions,
 * payment limits and discount, then builds either a tree-category menu or a flat menu merged with
 * the pending cart. The cart is cached in pendingOrder, which OrderUpdated replaces and ClearCart
 * resets, and later refreshes and product clicks read that cache. Each menu rebuild derives a cart
 * summary and checks it against the payment limits. For flat menus it may also add gifts when the
 * cart belongs to this supplier.
 */
package supplierdetails

import address2.GetDeliveryAddressUseCase
import analytics.events2.ItemListViewAnalytics
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.CartUseCase
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase
import app.cart.summary.CartSummaryUI
import app.menu.Category2
import com.selronix.model.CurrencyAmount
import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import supplier.menu.SupplierMenu
import app.mvi.IntentViewModel
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.order2.PendingOrder
import app.payment.PaymentLimit
import app.profile.model.Charge
import promocode.usecase.GetDiscountUseCase
import app.promotion.Promotion
import session.SessionCache
import app.subscription.usecase.GetUserSubscriptionStateUseCase
import app.model.address.GenerateSupplierMenuUseCase
import app.model.subscription.GetPaymentLimitUseCase
import suppliers.GetSupplierPromotionsUseCase
import app.model.address.GetSupplierTreeCategoryUseCase
import app.model.address.GetSupplierWithAvailabilityUseCase
import app.model.address.MenuItemGrouper
import app.analytics9.SupplierCategoryTracker
import ua.obdavo.app.ui.obnovik.category.CategoryNavigationParams
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability
import ua.obdavo.domain.models.SupportedPaymentType

internal class CyraNorDetailsExecutor(
    private val getSupplierUseCase: GetSupplierWithAvailabilityUseCase,
    private val getSupplierPromotionsUseCase: GetSupplierPromotionsUseCase,
    private val getUserSubscriptionStateUseCase: GetUserSubscriptionStateUseCase,
    private val generateSupplierMenuUseCase: GenerateSupplierMenuUseCase,
    private val getPendingOrderUseCase: CartUseCase,
    private val populateSupplierMenuWithCartUseCase: MenuItemGrouper,
    private val getSupplierPaymentLimitsUseCase: GetPaymentLimitUseCase,
    internal val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
    internal val decreaseOrDeletePendingOrderItemUseCase: DecreaseOrDeletePendingOrderItemUseCase,
    private val getSupplierTreeCategoryUseCase: GetSupplierTreeCategoryUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val sessionCache: SessionCache,
    private val getDiscountUseCase: GetDiscountUseCase,
    private val logAnalyticsViewItemList: ItemListViewAnalytics,
    private val logAnalyticsSupplierMenuUseCase: SupplierCategoryTracker,
    private val getDeliveryAddressUseCase: GetDeliveryAddressUseCase,
) : IntentViewModel<SupplierIntent, CyraNorDetailsEvent, State, SupplierState, SupplierEffect>() {

    /**
     * Null until a non-tree refresh loads the limits, and reset to null at the start of each such
     * refresh; notifyPaymentLimit does nothing while it is null.
     */
    private var supplierPaymentLimits: List<PaymentLimit>? = null
    /**
     * Once set, it is never reset here, so the limit-exceeded alert appears at most once for the
     * life of this executor.
     */
    private var isMaxPaymentLimitDialogShown: Boolean = false
    /**
     * Written by applyMenu and applyCategories from the cart they render; Retry uses it as the
     * cart's supplier id when navigating to the cart.
     */
    private var pendingOrderSupplierId: Long? = null
    internal var pendingChild: GiftItemsHandler? = null
    /**
     * Latest cart known to this executor. OrderUpdated sets it and clearCart nulls it. Refresh
     * prefers it over fetching the cart, and ShowProductItem compares its supplier id with the
     * screen's supplier.
     */
    private var pendingOrder: PendingOrder? = null
    /**
     * Makes the view-item-list analytics fire only on the first successful supplier load, not on
     * every refresh.
     */
    private var viewItemListLogged = false

    override suspend fun executeIntent(
        intent: SupplierIntent,
        getState: () -> State,
    ) {
        when (intent) {
            is SupplierIntent.Refresh -> refresh(intent, getState)
            is SupplierIntent.AddItem -> {
                // Add and remove are silent no-ops when the state has no supplier id yet or the
                // intent carries no item attributes.
                getState().supplier?.id?.let { supplierId ->
                    intent.itemAttributes?.let { itemAttributes ->
                        addOrIncreasePendingOrderItemUseCase(
                            EditPendingOrderRequest(
                                supplierId
                            ), itemAttributes
                        )
                    }
                }
            }

            is SupplierIntent.RemoveItem -> {
                getState().supplier?.id?.let { supplierId ->
                    intent.itemAttributes?.let { itemAttributes ->
                        decreaseOrDeletePendingOrderItemUseCase.decreaseOrDeleteItem(
                            supplierId,
                            itemAttributes
                        )
                    }
                }
            }

            is SupplierIntent.ShowProductItem -> {
                val state = getState()
                val supplier = state.supplier
                // Product clicks are ignored unless a supplier is loaded and its availability is
                // Open.
                if (supplier != null &&
                    state.supplierAvailability is SupplierAvailability.Open
                ) {
                    // When the check reports the screen's supplier and the cart's supplier as
                    // distinct ids, a dialog effect carrying the whole original intent is
                    // published instead of navigating.
                    if (Supplier.areDistinctValidIds(supplier.id, pendingOrder?.supplierId)) {
                        publish(SupplierEffect.ShowDifferentCartSupplierDialog(intent))
                    } else {
                        publish(
                            SupplierEffect.NavigateToProductItem(
                                intent.menuItem,
                                intent.itemAttributes,
                                supplier
                            )
                        )
                    }
                }
            }

            is SupplierIntent.ClearCart -> clearCart(intent, getState)
            is SupplierIntent.Retry -> pendingOrderSupplierId?.let {
                publish(SupplierEffect.NavigateToCart(it))
            }

            is SupplierIntent.Open -> getState().supplier?.id?.let(sessionCache::setLastSeenSupplier)
            is SupplierIntent.Reset -> getState().supplier?.let { supplier ->
                publish(SupplierEffect.NavigateToSupplierInfo(supplier))
            }

            is SupplierIntent.Dismiss -> getState().supplierMenu?.categories?.let { categories ->
                publish(SupplierEffect.ShowNavigationMenuDialog(categories))
            }

            is SupplierIntent.ShowChildCategory -> {
                val state = getState()
                val supplier = state.supplier
                val supplierAvailability = state.supplierAvailability
                if (supplier != null && supplierAvailability != null) {
                    val params = CategoryNavigationParams(
                        supplier = supplier,
                        supplierAvailability = supplierAvailability,
                        categoryId = intent.categoryId,
                        title = intent.title.orEmpty(),
                        supplierPromotions = state.supplierPromotions,
                    )
                    // hasChild chooses between opening a nested category screen and the flat item
                    // list; both receive the same params.
                    if (intent.hasChild) publish(SupplierEffect.NavigateToCategory(params))
                    else publish(SupplierEffect.NavigateToListCategoryItems(params))

                    // The category click is logged after the navigation effect, and only when the
                    // supplier has an id.
                    supplier.id?.let { supplierId ->
                        logAnalyticsSupplierMenuUseCase.trackCategoryClick(
                            supplierId,
                            intent.title.orEmpty(),
                            intent.level
                        )
                    }
                }
            }

            SupplierIntent.Close -> publish(SupplierEffect.Close)
        }
    }

    override suspend fun executeAction(
        action: CyraNorDetailsEvent,
        getState: () -> State,
    ) {
        when (action) {
            is CyraNorDetailsEvent.OrderUpdated -> {
                // The order is cached before the menu is rebuilt, so a later refresh on a
                // tree-category supplier also uses this order.
                pendingOrder = action.pendingOrder
                val state = getState()
                val supplierMenu = state.supplierMenu
                val supplier = state.supplier
                // Nothing is redrawn until a flat menu and a supplier are in state.
                if (supplierMenu != null && supplier != null) {
                    applyCategories(
                        supplierMenu,
                        action.pendingOrder,
                        supplier,
                        state.supplierPromotions.orEmpty()
                    )
                }
            }

            CyraNorDetailsEvent.GiftsAdded -> publish(SupplierEffect.Back)
        }
    }

    private suspend fun clearCart(
        intent: SupplierIntent.ClearCart,
        getState: () -> State,
    ) {
        // The cached order is dropped after the cart is cleared, so the replayed intent sees no
        // pending order. For ShowProductItem, the supplier-id check then has no cart supplier to
        // compare against.
        clearCartUseCase.clear()
        pendingOrder = null
        // Runs the nested intent through the normal dispatcher.
        executeIntent(intent.intentToExecute, getState)
    }

    private suspend fun refresh(
        intent: SupplierIntent.Refresh,
        getState: () -> State,
    ) {
        val supplierId = intent.supplierId
        val supplier = getState().supplier
        // Tree-category menus are rebuilt from the already loaded categories
        if (supplier != null && supplier.hasTreeCategories) {
            val pendingOrder = pendingOrder
            applyMenu(
                categories = getState().categories,
                order = pendingOrder,
                supplier = supplier,
            )
            return
        }
        // Old limits are cleared first so a failed reload does not leave another load's limits in
        // place.
        supplierPaymentLimits = null
        dispatch(SupplierState.Loading)
        // The try block evaluates to the final state message. Any getOrThrow failure becomes
        // SupplierState.Error, so a partial load ends in one error state instead of supplier info.
        val message = try {
            val user = getDeliveryAddressUseCase().getOrThrow()
            val supplierWithAvailability =
                getSupplierUseCase(supplierId, user).getOrThrow()
            val supplier = supplierWithAvailability.supplier
            val supplierAvailability = supplierWithAvailability.availability
            // The flag is set only after logging succeeds.
            if (!viewItemListLogged) {
                logAnalyticsViewItemList.logViewItemList(supplier)
                viewItemListLogged = true
            }
            val promotions =
                getSupplierPromotionsUseCase.getSupplierPromotions(supplierId, supplier.currency).getOrThrow()
            // True only when the subscription state is Charge.Discounted and the supplier is a
            // restaurant.
            val hasDiscount = subscriptionAvailable(supplier = supplier)
            supplierPaymentLimits = getSupplierPaymentLimitsUseCase(supplierId).getOrThrow()
            val discount = getDiscountUseCase.getAvailableDiscount().getOrThrow()
            // This alert is published on every successful load while availability is Always,
            // before the menu is built.
            if (supplierAvailability is SupplierAvailability.Always) {
                publish(
                    SupplierEffect.ShowUnavailableByDistanceSupplierAlert(
                        supplier = supplier
                    )
                )
            }
            // An order already received through OrderUpdated is used in place of a fresh fetch.
            val order = pendingOrder ?: getPendingOrderUseCase.getPendingOrder()
            // The supplier just loaded decides the menu shape. Tree suppliers get categories
            // fetched with no region; the others get a menu generated from the promotions loaded
            // above.
            if (supplier.hasTreeCategories) {
                val categories = getSupplierTreeCategoryUseCase(
                    id = supplierId,
                    regionId = null
                ).getOrThrow()
                applyMenu(
                    categories = categories,
                    order = order,
                    supplier = supplier,
                )
            } else {
                val supplierMenu = generateSupplierMenuUseCase.generateMenu(
                    supplierId = supplierId,
                    promotions = promotions
                ).getOrThrow()
                applyCategories(
                    menu = supplierMenu,
                    order = order,
                    supplier = supplier,
                    promotions = promotions,
                )
            }
            // The menu or category state is dispatched inside the branches above, so supplier info
            // reaches the state after the menu.
            SupplierState.SupplierInfoUpdated(
                supplier,
                supplierAvailability,
                promotions,
                hasDiscount,
                discount,
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation stops the refresh instead of being shown as an
            // error state.
            throw e
        } catch (t: Throwable) {
            SupplierState.Error(t)
        }
        dispatch(message)
    }

    private fun notifyPaymentLimit(
        supplierPaymentType: SupportedPaymentType,
        orderTotalAmount: CurrencyAmount,
    ) {
        if (isMaxPaymentLimitDialogShown) return
        val paymentLimits = supplierPaymentLimits ?: return
        // Only the first limit that allows the supplier's payment type is considered.
        val maxPaymentLimit = paymentLimits.firstOrNull {
            it.isAllowedFor(supplierPaymentType)
        }
        // A missing limit or a null maxSum counts as allowed. For example, maxSum 500 with an
        // order total of 620 gives false, so the alert is published; with a total of 500 the
        // payment is allowed.
        val isPaymentAllowed = maxPaymentLimit?.maxSum?.let {
            it >= orderTotalAmount
        } != false
        if (isPaymentAllowed) return
        if (maxPaymentLimit != null) {
            publish(SupplierEffect.ShowPaymentLimitExceededAlert(maxPaymentLimit))
            isMaxPaymentLimitDialogShown = true
        }
    }

    private suspend fun subscriptionAvailable(supplier: Supplier): Boolean =
        getUserSubscriptionStateUseCase() is Charge.Discounted && supplier.isRestaurant

    private fun applyMenu(
        categories: List<Category2>?,
        order: PendingOrder?,
        supplier: Supplier?,
    ) {
        categories ?: return
        supplier ?: return
        // Tree-category screens get the cart summary with visible set to false.
        val orderUI = if (order != null) {
            CartSummaryUI.from(order, supplier).also { it.visible = false }
        } else null
        // An empty cart sets the id to null, so Retry then publishes nothing.
        pendingOrderSupplierId = order?.supplierId
        dispatch(SupplierState.SupplierCategoryUpdated(categories, orderUI))
        orderUI?.amount?.let { amount ->
            notifyPaymentLimit(supplier.supportedPaymentType, amount)
        }
    }

    private suspend fun applyCategories(
        menu: SupplierMenu,
        order: PendingOrder?,
        supplier: Supplier,
        promotions: List<Promotion>,
    ) {
        // The summary is built for any cached order, even one from another supplier.
        val orderUI = order?.let { CartSummaryUI.from(it, supplier) }
        this.pendingOrderSupplierId = order?.supplierId
        // Cart items are only shown on the menu when the order belongs to this supplier
        val orderAttributes: Map<Long, List<ItemsAttributes>> =
            populateSupplierMenuWithCartUseCase.groupBySupplierId(
                order.takeIf { it?.supplierId == menu.supplierId }
                    ?.attributes ?: emptyList()
            )
        val menuCategories = menu.categories.orEmpty()
        val menuItems = menuCategories.map { category ->
            category.copy(
                items = populateSupplierMenuWithCartUseCase.attachMenuItems(
                    category.items.orEmpty(), orderAttributes
                )
            )
        }

        // A new menu is built from the original supplier id and the categories that carry cart
        // data; the input menu is left as it was.
        val menuUI = SupplierMenu(
            supplierId = menu.supplierId,
            categories = menuItems,
        )
        dispatch(SupplierState.SupplierMenuUpdated(menuUI, orderUI))
        orderUI?.amount?.let { amount ->
            notifyPaymentLimit(supplier.supportedPaymentType, amount)
        }
        // Gift candidates are taken from the original menu items, not from the cart-merged copies.
        val simpleItems = menuCategories.flatMap { category ->
            category.items.orEmpty().map { item ->
                item.menuItem
            }
        }
        // Gifts are checked only when the cart belongs to this menu's supplier. coroutineScope
        // keeps applyCategories from returning until any coroutines the action starts in the
        // passed scope finish.
        order?.takeIf { it.supplierId == menu.supplierId }?.let {
            coroutineScope {
                AddGiftsIfNeededAction(
                    executor = this@CyraNorDetailsExecutor,
                    orderId = menu.supplierId,
                    gifts = promotions,
                    availableGifts = simpleItems,
                    pendingOrder = it,
                ).invoke(this)
            }
        }
    }
}
