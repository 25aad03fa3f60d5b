package app.model.promo

import adapters.ListRow
import app.orderlist.HeaderItem
import app.orderlist.OrderListItem
import orders.callbacks.OrderActionsProvider
import ua.obdavo.app.R
import ua.obdavo.domain.models.Order

/** Maps the order lists to list rows: each list that has orders, under its header. */
class OrderListItemMapper {
    fun mapSection(data: MutableList<ListRow<*>>, title: Int, orders: List<Order>?) {
        if (orders.isNullOrEmpty()) return
        data.add(HeaderItem(title))
        orders.forEach { data.add(OrderListItem(it)) }
    }
}

/** The active orders come first, then the completed ones; the order rows take the list's callbacks. */
fun OrderListsState.Data.buildUI(mapper: OrderListItemMapper): OrderListUIState {
    val data = mutableListOf<ListRow<*>>()
    mapper.mapSection(data, R.string.order_list_active_orders, active)
    mapper.mapSection(data, R.string.order_list_completed_orders, completed)
    return OrderListUIState(
        activeOrders = active,
        completedOrders = completed,
        data = data,
        orderListDelegatedItems = data.filterIsInstance<OrderActionsProvider>(),
    )
}
