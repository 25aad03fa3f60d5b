/*
 * Feeds the details store from two flows, pending-order state changes and gift-added signals,
 * turning each into an event.
 */
package supplierdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.mvi.ActionViewModel
import app.state.OrderState
import app.cart.usecase.GetPendingOrderStateFlowUseCase
import app.cart.usecase.GiftAddedFlowUseCase
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

class CyraNorDetailsBootstrapper @Inject constructor(
    private val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase,
    private val getGiftAddedFlowUseCase: GiftAddedFlowUseCase,
) : ActionViewModel<CyraNorDetailsEvent>() {

    override suspend fun bootstrap() {
        // Both collectors run in a scope built from the caller's context, so bootstrap returns at
        // once and they stop when that job is cancelled. A state other than Present is sent as an
        // order update with null.
        getPendingOrderStateFlowUseCase.getPendingOrderStateFlow()
            .onEach { dispatch(CyraNorDetailsEvent.OrderUpdated((it as? OrderState.Present)?.order)) }
            .launchIn(CoroutineScope(coroutineContext))

        // False values are dropped; only true emits GiftsAdded.
        getGiftAddedFlowUseCase()
            .onEach { if (it) dispatch(CyraNorDetailsEvent.GiftsAdded) }
            .launchIn(CoroutineScope(coroutineContext))
    }
}
