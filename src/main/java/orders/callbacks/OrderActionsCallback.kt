/*
 * Two order callbacks, each given the Order it concerns: a click and a reorder.
 */
package orders.callbacks

import app.ui.base.EpoxyHolderBase
import ua.obdavo.domain.models.Order

interface OrderActionsCallback : EpoxyHolderBase {

    fun onOrderClicked(order: Order)

    fun onOrderReordered(order: Order)
}
