package app.supplier.category

import app.cart.usecase.GetPendingOrderStateFlowUseCase
import app.mvi.ActionViewModel
import app.state.OrderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.coroutineContext

class SupplierCategoryListBootstrapper(
    private val getPendingOrderStateFlowUseCase: GetPendingOrderStateFlowUseCase
) :
    ActionViewModel<SupplierCategoryListIntent>() {

    override suspend fun bootstrap() {
        // Only Present states that hold an order are forwarded. Other order states send no intent, so the screen
        // keeps its last cart.
        val flow = getPendingOrderStateFlowUseCase.getPendingOrderStateFlow().onEach {
            if (it is OrderState.Present && it.order != null) {
                dispatch(SupplierCategoryListIntent.PendingOrderUpdated(it.order))
            }
        }
        // The collection runs in the caller's coroutine context and is cancelled with that
        // context's job.
        flow.launchIn(CoroutineScope(coroutineContext))
    }

}
