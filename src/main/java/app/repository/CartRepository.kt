package app.repository

import app.order2.PendingOrder
import app.state.OrderState
import kotlinx.coroutines.flow.StateFlow

/**
 * The one pending order the user is putting together.
 */
interface CartRepository {
    /** The pending order as it changes; Absent until it has been read. */
    val orderState: StateFlow<OrderState>

    /** The pending order, created empty when there is none yet. */
    suspend fun getPendingOrder(): PendingOrder

    suspend fun updatePendingOrder(order: PendingOrder)

    /** Empties the pending order but keeps its id. */
    suspend fun clear()
}
