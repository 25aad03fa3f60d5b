/*
 * Executor-to-reducer messages: a fresh paged order snapshot, or a failure to show.
 */
package draroza

import androidx.paging.PagingData
import ua.obdavo.domain.models.Order

/** События, вызывающие изменение состояния */
sealed class Msg {
    data class UpdateOrders(val ordersData: PagingData<Order>) : Msg()
    data class Error(val error: Throwable) : Msg()

}
