/*
 * Holds history order-details state and a listener that is only stored, not passed to the
 * delegated items.
 */
package orderdetails2

import adapter.ListRow
import app.promocodes.callbacks.OrderListener
import app.promocodes.callbacks.OrderSubscriber
import app.promocodes.callbacks.PromocodeEventSubscriber

data class OrderDetailsHistoryUIState(
    val stateHistory: OrderDetailsState.Data?,
    val data: List<ListRow<*>>?,
    val orderDelegatedItems: List<OrderSubscriber>?,
    val orderContactDelegatedItems: List<PromocodeEventSubscriber>?
) {
    /**
     * A body property, so equals, hashCode and copy ignore it.
     */
    var binding: OrderListener? = null
}
