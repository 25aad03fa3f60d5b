/*
 * Drives the item portion screen: init builds the selection state, select sends it to the cart,
 * and the age answer can gate that step. Each public entry wraps a continuation object in
 * launchBlock, and the continuations read and write this view model's LiveData fields. init must
 * run first, since select does nothing while selectedItemState is empty. One-off outcomes go out
 * through events rather than LiveData.
 */
package supplieritems

import analytics.events2.AddToCartAnalytics
import analytics.events2.AlcoholPermissionAnalytics
import analytics.events2.ViewItemAnalytics
import androidx.lifecycle.MutableLiveData
import app.cart.usecase.AddOrIncreasePendingOrderItemUseCase
import app.cart.usecase.CartUseCase
import app.cart.usecase.EditCartItemUseCase
import app.flow.SharedEventFlow
import app.flow.SharedFlowFactory
import app.menu.MenuItem2
import app.model.address.GetModifierSchemesUseCase
import app.order2.EditPendingOrderRequest
import app.order2.ItemsAttributes
import app.state2.PortionSelectionState
import app.state2.SchemesState
import app.ui2.BaseViewModel
import ua.obdavo.domain.models.Supplier

class SupplierItemViewModel(
    val logAnalyticsViewItem: ViewItemAnalytics,
    private val logAnalyticsAddItemUseCase: AddToCartAnalytics,
    private val addOrIncreasePendingOrderItemUseCase: AddOrIncreasePendingOrderItemUseCase,
    private val editCartItemUseCase: EditCartItemUseCase,
    val getPendingOrderUseCase: CartUseCase,
    val logAnalyticsViewPopupAlcoholPermissionUseCase: AlcoholPermissionAnalytics,
    private val getModifierSchemesUseCase: GetModifierSchemesUseCase,
) : BaseViewModel() {

    /**
     * Emits ShowAgeConfirmation when select is blocked, and Done after the cart is updated.
     */
    val events: SharedEventFlow<ViewEvent> = SharedFlowFactory.create()

    /**
     * Holds the item with its modifier schemes once they load.
     */
    val supplierDetailsState = MutableLiveData<SchemesState>()
    val selectedItemState = MutableLiveData<PortionSelectionState>()

    sealed class ViewEvent {
        object ShowAgeConfirmation: ViewEvent()
        object Done: ViewEvent()
    }

    fun init(menuItem: MenuItem2, itemsAttributes: ItemsAttributes?, supplier: Supplier) {
        launchBlock { InitContinuation(this@SupplierItemViewModel, menuItem, itemsAttributes, supplier).run() }
    }

    fun onAgeConfirmed(ageConfirmed: Boolean) {
        launchBlock { AgeConfirmedContinuation(this@SupplierItemViewModel, ageConfirmed).run() }
    }

    fun selectPortion() {
        launchBlock { SelectPortionContinuation(this@SupplierItemViewModel).run() }
    }

    /**
     * Failures go to onError. On success, the schemes are paired with whichever item
     * selectedItemState holds at that moment, and nothing is set if it holds none.
     */
    suspend fun getModifierSchemes(itemId: Long) {
        getModifierSchemesUseCase.getModifierSchemes(itemId).onSuccess { modifierSchemes ->
            launchBlock {
                selectedItemState.value?.item?.let { item ->
                    supplierDetailsState.value = SchemesState(item, modifierSchemes)
                }
            }
        }.onFailure {
            onError(it)
        }
    }

    suspend fun select() {
        // The state is captured once, so later changes are not seen by the block below.
        val portionSelectionState = selectedItemState.value ?: return

        launchBlock {
            // Restricted items ask for an age confirmation before going to the cart
            if (portionSelectionState.itemsAttributes.hasRequiredModifier && !portionSelectionState.ageRestrictionsConfirmed) {
                events.emit(ViewEvent.ShowAgeConfirmation)
                return@launchBlock
            }

            val itemsAttributes = portionSelectionState.itemsAttributes
            // A null id means a new item, which is added or increased in the pending order and
            // logged as add-to-cart; otherwise the existing cart item is edited without logging.
            if (itemsAttributes.id == null) {
                EditPendingOrderRequest(
                    portionSelectionState.supplier.id ?: -1,
                    portionSelectionState.ageRestrictionsConfirmed
                ).also {
                    addOrIncreasePendingOrderItemUseCase.addOrIncreasePendingOrderItem(it, itemsAttributes)
                }
                logAnalyticsAddItemUseCase.logAddToCart(portionSelectionState.item, itemsAttributes.itemPromotion)
            } else {
                editCartItemUseCase.editItem(itemsAttributes)
            }
            // Emitted after either branch finishes.
            events.emit(ViewEvent.Done)
        }
    }
}
