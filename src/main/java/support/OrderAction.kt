/*
 * Function object that forwards each selected order to the listener's onOrderSelected.
 */
package support

import ua.obdavo.domain.models.Order

class OrderAction(private val listener: SharePromocodeEvents.Listener) : (Order) -> Unit {
    override fun invoke(order: Order) {
        listener.onOrderSelected(order)
    }

}
