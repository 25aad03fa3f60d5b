/*
 * Screen state: the current paged orders, empty at start, or an error.
 */
package draroza

import androidx.paging.PagingData
import ua.obdavo.domain.models.Order

sealed class State {
    data class Data(val ordersData: PagingData<Order> = PagingData.empty()) : State()
    data class Error(val error: Throwable) : State()
}
