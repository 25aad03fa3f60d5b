/*
 * Starts two flow collectors when the view model boots: every order-state change becomes a
 * PendingOrderUpdated action, and gift-added events trigger Initialize.
 */
package obnovik.categorydetails.mvi

import app.cart.usecase.GetPendingOrderStateFlowUseCase
import app.cart.usecase.GiftAddedFlowUseCase
import app.mvi.ActionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import app.state.OrderState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SupplierItemListBootstrapper(
    private val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
    private val getGiftAddedFlowUseCase: GiftAddedFlowUseCase,
) : ActionViewModel<SupplierItemListAction>() {

    override suspend fun bootstrap() {
        getPendingOrderStateFlowUseCase.getPendingOrderStateFlow()
            .onEach { orderState ->
                dispatch(SupplierItemListAction.PendingOrderUpdated((orderState as? OrderState.Present)?.order))
            }
            .launchIn(CoroutineScope(coroutineContext))

        // Reload the list once a gift has been added
        getGiftAddedFlowUseCase()
            .onEach { added ->
                if (added) dispatch(SupplierItemListAction.Initialize)
            }
            .launchIn(CoroutineScope(coroutineContext))
    }

}
