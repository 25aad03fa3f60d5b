/*
 * Screen states for the order lists: Loading, Data with active and completed orders, Error
 * carrying its cause, or Empty.
 */
package app.model.promo

import ua.obdavo.domain.models.Order

sealed class OrderListsState {
    data class Data(
        val active: List<Order>?,
        val completed: List<Order>?,
    ) : OrderListsState()

    data class Error(val error: Throwable): OrderListsState()
    object Loading : OrderListsState()
    object Empty : OrderListsState()
}
