/*
 * Drives a supplier's category item list: user intents load the menu and payment limits, edit the
 * cart, navigate or clear it, while actions react to cart changes. Menu promotions, the last
 * pending order and payment limits are kept in private fields between calls. ItemListResult values
 * of the kinds SupplierItemListReducer folds into ItemListState are dispatched, and ItemListLabel
 * values are published for one-off UI effects. refresh must run before a cart update can start the
 * gift step, since only refresh sets menuItems. A cart from another supplier makes showProductItem
 * ask first, and a later ClearCart replays the held intent.
 */
package obnovik.categorydetails.mvi

import app.cart.summary.CartSummaryUI
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.CartUseCase
import app.cart.usecase.ClearCartUseCase
import app.cart.usecase.DecreaseOrDeletePendingOrderItemUseCase
import app.cart.gift.GiftItemsHandler
import kotlinx.coroutines.coroutineScope
import app.model.subscription.GetPaymentLimitUseCase
import app.model.address.SupplierRepositoryHolder
import app.mvi.IntentViewModel
import app.order2.EditPendingOrderRequest
import app.order2.PendingOrder
import app.payment.PaymentLimit
import app.promotion.Promotion
import result.Result.Failure
import result.Result.Success
import ua.obdavo.domain.models.Supplier
import ua.obdavo.domain.models.SupplierAvailability

class SupplierItemListExecutor(
    private val getMenuByCategoryUseCase: SupplierRepositoryHolder,
    private val getPendingOrderUseCase: CartUseCase,
    private val getSupplierPaymentLimitsUseCase: GetPaymentLimitUseCase,
    internal val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
    internal val decreaseOrDeletePendingOrderItemUseCase: DecreaseOrDeletePendingOrderItemUseCase,
    private val clearCartUseCase: ClearCartUseCase,
) : IntentViewModel<ItemListIntent, SupplierItemListAction, ItemListState, ItemListResult, ItemListLabel>() {
    /**
     * Promotions from the last refresh; null until then, which keeps PendingOrderUpdated from
     * starting the gift step.
     */
    private var menuItems: List<Promotion>? = null
    /**
     * Latest cart seen through PendingOrderUpdated, or null after clearCart; showProductItem
     * compares its supplier id with the shown supplier.
     */
    private var pendingOrder: PendingOrder? = null
    /**
     * Cleared at the start of each refresh; while null, no payment-limit alert can fire.
     */
    private var paymentLimits: List<PaymentLimit>? = null
    /**
     * Once set it is never reset in this class, so the limit alert appears at most once per
     * executor.
     */
    private var limitWarningShown = false
    internal var giftItemsHandler: GiftItemsHandler? = null

    override suspend fun executeAction(
        action: SupplierItemListAction,
        getState: () -> ItemListState
    ) {
        when (action) {
            is SupplierItemListAction.PendingOrderUpdated -> {
                val pendingOrder = action.pendingOrder
                val state = getState()

                // Stored before the supplier check below, so the cache follows the cart even when
                // no supplier is loaded yet and nothing is dispatched.
                this.pendingOrder = pendingOrder

                val supplier = state.supplier ?: return
                // With no cart the summary is null, which also skips the limit check.
                val cartSummary: CartSummaryUI? = pendingOrder?.let { CartSummaryUI.of(it, supplier) }
                dispatch(ItemListResult.CartUpdated(pendingOrder, cartSummary))

                // Warn once when the cart total exceeds the matching payment limit
                if (cartSummary?.amount != null) {
                    val supportedPaymentType = supplier.supportedPaymentType
                    if (!limitWarningShown) {
                        // Only the first limit allowed for the supplier's payment type is checked.
                        paymentLimits?.firstOrNull {
                            it.isAllowedFor(supportedPaymentType)
                        }?.let { paymentLimit ->
                            paymentLimit.maxSum?.compareTo(cartSummary.amount)?.let {
                                if (it < 0) {
                                    publish(ItemListLabel.ShowPaymentLimitExceededAlert(paymentLimit))
                                    limitWarningShown = true
                                }
                            }
                        }
                    }
                }

                // Read after the CartUpdated dispatch, so these are the list items of the current
                // state.
                val baseItems = getState().supplierMenuItems.map { it.menuItem }
                val supplierId = supplier.id!!
                val menuItems = menuItems
                // Gifts are handled only once a menu is loaded and the cart belongs to the
                // supplier on screen; coroutineScope keeps executeAction from returning until
                // every coroutine the continuation starts in it has finished.
                if (menuItems != null && pendingOrder != null && supplierId == pendingOrder.supplierId) {
                    coroutineScope {
                        SupplierItemListAddGiftsContinuation(
                            this@SupplierItemListExecutor, supplierId, menuItems, baseItems, pendingOrder
                        ).invoke(this)
                    }

                }
            }

            SupplierItemListAction.Initialize -> {
                publish(ItemListLabel.Idle)
            }
        }
    }

    override suspend fun executeIntent(
        intent: ItemListIntent,
        getState: () -> ItemListState
    ) {
        when (intent) {
            is ItemListIntent.ClearCart -> clearCart(intent, getState)
            is ItemListIntent.Dismiss -> onDismiss(getState)
            is ItemListIntent.Refresh -> refresh(intent.supplier, intent.supplierAvailability, intent.categoryId, intent.supplierPromotions.orEmpty())
            is ItemListIntent.RemoveItem -> removeItem(intent, getState)
            is ItemListIntent.AddItem -> addItem(intent, getState)
            is ItemListIntent.ShowProductItem -> showProductItem(intent, getState)
        }
    }

    private suspend fun clearCart(intent: ItemListIntent.ClearCart, getState: () -> ItemListState) {
        clearCartUseCase.clear()
        pendingOrder = null
        // Replays the intent that was held back, such as the ShowProductItem carried by the
        // different-supplier dialog; pendingOrder is nulled first so the replay no longer sees the
        // cleared cart's supplier.
        executeIntent(intent.intentToExecute, getState)
    }

    private fun onDismiss(getState: () -> ItemListState) {
        // Without a cart supplier in state, a dismiss does nothing.
        val cartSupplierId = getState().cartSupplierId ?: return
        publish(ItemListLabel.NavigateToCart(id = cartSupplierId))
    }

    private suspend fun refresh(
        supplier: Supplier,
        supplierAvailability: SupplierAvailability,
        categoryId: Long,
        supplierPromotions: List<Promotion>,
    ) {
        val supplierId = supplier.id ?: return
        // Reset before the fetch so a cart update during refresh cannot check against the previous
        // supplier's limits.
        paymentLimits = null
        dispatch(ItemListResult.Loading)
        menuItems = supplierPromotions
        val paymentLimitsResult = getSupplierPaymentLimitsUseCase(supplierId)
        // A limit failure dispatches LoadFailed but loading goes on; if the menu then loads,
        // MenuLoaded's reducer branch clears that error again.
        if (paymentLimitsResult is Failure) {
            dispatch(ItemListResult.LoadFailed(paymentLimitsResult.error))
        }
        paymentLimits = paymentLimitsResult.getOrNull()
        when (val result = getMenuByCategoryUseCase.suppliersRepository.getStoreHoursByDay(supplierId, categoryId, null, 0, 1000)) {
            is Success -> {
                // The cart is read only after the menu loads, and MenuLoaded carries it with the
                // supplier so the reducer can mark cart items in one step.
                val pendingOrder = getPendingOrderUseCase.getPendingOrder()
                dispatch(ItemListResult.MenuLoaded(result.value, pendingOrder, supplier, supplierAvailability))
            }
            is Failure -> dispatch(ItemListResult.LoadFailed(result.error))
        }
    }

    private suspend fun removeItem(
        intent: ItemListIntent.RemoveItem,
        getState: () -> ItemListState
    ) {
        // Both cart edits do nothing without a loaded supplier or item attributes, and neither
        // dispatches a result from here.
        val supplierId = getState().supplier?.id ?: return
        val itemAttributes = intent.itemAttributes ?: return
        decreaseOrDeletePendingOrderItemUseCase.decreaseOrDeleteItem(
            supplierId,
            itemAttributes
        )
    }

    private suspend fun addItem(
        intent: ItemListIntent.AddItem,
        getState: () -> ItemListState
    ) {
        val supplierId = getState().supplier?.id ?: return
        val itemAttributes = intent.itemAttributes ?: return
        // The request names only the supplier shown in state.
        addOrIncreasePendingOrderItemUseCase(
            EditPendingOrderRequest(supplierId = supplierId),
            itemAttributes
        )
    }


    private fun showProductItem(
        intent: ItemListIntent.ShowProductItem,
        getState: () -> ItemListState
    ) {
        val state = getState()
        val supplier = state.supplier ?: return
        val supplierId = supplier.id ?: return
        // Product details open only while the supplier is Open; a tap in any other availability
        // state is ignored.
        if (state.supplierAvailability !is SupplierAvailability.Open) {
            return
        }

        // When the cart belongs to another supplier, the intent goes into the dialog label so a
        // later ClearCart can replay it.
        if (Supplier.areDistinctValidIds(supplierId, pendingOrder?.supplierId)) {
            publish(ItemListLabel.ShowDifferentCartSupplierDialog(intentToExecute = intent))
        } else {
            publish(ItemListLabel.NavigateToProductItem(intent.menuItem, intent.itemAttributes, supplier))
        }
    }
}
