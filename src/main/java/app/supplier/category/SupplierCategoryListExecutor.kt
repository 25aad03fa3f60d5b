/*
 * Turns category list actions and pending-order intents into Results for the reducer and
 * navigation effects for the screen. Refresh stores the supplier and loads the category tree. A
 * pending-order intent stores the order and builds a cart summary from it. Because a summary needs
 * both the supplier and the order, which the two fields hold, it appears only once both are known,
 * whichever arrives first.
 */
package app.supplier.category

import app.analytics9.SupplierCategoryTracker
import app.cart.summary.CartSummaryUI
import app.model.address.GetSupplierTreeCategoryUseCase
import app.mvi.IntentViewModel
import app.order2.PendingOrder
import ua.obdavo.domain.models.Supplier

internal class SupplierCategoryListExecutor(
    private val getSupplierTreeCategoryUseCase: GetSupplierTreeCategoryUseCase,
    private val logAnalyticsSupplierMenuUseCase: SupplierCategoryTracker,
) : IntentViewModel<SupplierCategoryListAction, SupplierCategoryListIntent, State, Result, SupplierCategoryListEffect>() {

    /**
     * Set only by refresh. Until then no cart summary can be built and category clicks are not
     * tracked.
     */
    private var supplier: Supplier? = null
    /**
     * The latest pending order, kept so a later refresh can include its cart summary.
     */
    private var selectedPendingOrder: PendingOrder? = null

    override suspend fun executeIntent(
        action: SupplierCategoryListAction,
        getState: () -> State
    ) {
        when (action) {
            is SupplierCategoryListAction.Refresh -> {
                refresh(action.supplier, action.categoryId, action.title)
            }

            is SupplierCategoryListAction.OnItemClick -> {
                // A click with a null id opens nothing, but it can still be tracked below.
                action.id?.let { categoryId ->
                    if (action.hasChild) {
                        publish(
                            SupplierCategoryListEffect.NavigateToChildCategories(
                                categoryId,
                                action.title
                            )
                        )
                    } else {
                        publish(
                            SupplierCategoryListEffect.NavigateToCategoryDetails(
                                categoryId,
                                action.title
                            )
                        )
                    }
                }
                // Tracks the click using the item's level as the position. This happens only once
                // refresh has set a supplier that has an id.
                supplier?.id?.let { supplierId ->
                    logAnalyticsSupplierMenuUseCase.trackCategoryClick(
                        supplierId = supplierId,
                        categoryName = action.title,
                        position = action.level
                    )
                }
            }

            SupplierCategoryListAction.Reload -> {
                val cartSupplierId = getState().cartSupplierId
                // With no cart supplier in the state, Reload publishes nothing.
                if (cartSupplierId != null) {
                    publish(SupplierCategoryListEffect.NavigateToCart(cartSupplierId))
                }
            }
        }
    }

    override suspend fun executeAction(intent: SupplierCategoryListIntent, getState: () -> State) {
        when (intent) {
            is SupplierCategoryListIntent.PendingOrderUpdated -> {
                selectedPendingOrder = intent.pendingOrder
                val cartSummary = intent.pendingOrder?.let { pendingOrder ->
                    supplier?.let { supplier ->
                        CartSummaryUI.of(pendingOrder, supplier)
                    }
                }
                // While no supplier is set, the summary is null and no Result is dispatched. The
                // order is still kept for the next refresh.
                cartSummary?.let { summary ->
                    dispatch(Result.CartUpdated(summary, intent.pendingOrder.supplierId))
                }
            }
        }
    }

    private suspend fun refresh(supplier: Supplier, categoryId: Long, title: String) {
        this.supplier = supplier
        // Throws if the supplier's id is null. Success replaces the title, items and cart fields,
        // Failure sets only the error, and any other result leaves the state unchanged.
        when (val result = getSupplierTreeCategoryUseCase(supplier.id!!, categoryId)) {
            is result.Result.Success -> {
                dispatch(
                    Result.DataUpdated(
                        title = title,
                        items = result.data,
                        cartSummaryUI = selectedPendingOrder?.let { pendingOrder ->
                            if (supplier != null)
                                CartSummaryUI.of(pendingOrder, supplier)
                            else null
                        },
                        cartSupplierId = selectedPendingOrder?.supplierId
                    )
                )
            }

            is result.Result.Failure -> {
                dispatch(Result.Error(result.error))
            }

            else -> Unit
        }
    }
}
