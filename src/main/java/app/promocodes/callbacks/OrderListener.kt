/*
 * Holder callback reporting order additions, selections and removals (the removed order may be
 * null), plus screen status changes as ScreenEvent.
 */
package app.promocodes.callbacks

import app.orderreview.ScreenEvent
import app.ui.base.EpoxyHolderBase
import ua.obdavo.domain.models.Order

interface OrderListener : EpoxyHolderBase {

    fun onOrderAdded(order: Order)

    fun onOrderSelected(order: Order)

    fun onStatusChanged(statusEvent: ScreenEvent)

    fun onOrderRemoved(order: Order?)
}
