package orderdetails2

import adapter.ListRow
import app.promocodes.callbacks.DismissSubscriber
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.promocodes.callbacks.PromocodeEventSubscriber

data class OrderDetailsActiveUIState(
    val stateHistory: OrderDetailsState.Data?,
    val data: List<ListRow<*>>?,
    val orderContactItems: List<PromocodeEventSubscriber>?,
    val orderSupportDelegatedItems: List<DismissSubscriber>?,
    val orderDelegatedItems: List<OrderSubscriber>?
) {

    // Passes the new listener on to every delegated order item
    var binding: OrderListener? = null
        set(value) {
            // The field is stored before notifying. The items' bind takes a listener, so setting
            // null notifies nothing, and neither does a null item list.
            field = value
            orderDelegatedItems?.forEach {
                binding?.let(it::bind)
            }
        }
}
