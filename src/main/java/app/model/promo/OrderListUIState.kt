package app.model.promo

import adapters.ListRow
import orders.callbacks.OrderActionsCallback
import orders.callbacks.OrderActionsProvider
import ua.obdavo.domain.models.Order

/**
* Represents ui state of order lists, prepeared in a worker thread.
* Contains order lists items alread convered to [ListRow] items needed for [OrderListFragment]
*/
data class OrderListUIState(
    val activeOrders: List<Order>?,
    val completedOrders: List<Order>?,
    val data: List<ListRow<*>>,
    val orderListDelegatedItems: List<OrderActionsProvider>,
) {

    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it. It must be set
     * before the items are bound.
     */
    var orderListListener: OrderActionsCallback? = null

    /**
     * Lists only the constructor fields, and the listener is not printed.
     */
    override fun toString(): String {
        return "OrderListUIState(" +
                "activeOrders=$activeOrders, " +
                "completedOrders=$completedOrders, " +
                "data=$data, " +
                "orderListDelegatedItems=$orderListDelegatedItems)"
    }
}
