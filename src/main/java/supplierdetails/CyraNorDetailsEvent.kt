/*
 * Events the details bootstrapper dispatches: order updates and gift additions.
 */
package supplierdetails

import app.order2.PendingOrder

sealed class CyraNorDetailsEvent {

    data class OrderUpdated(val pendingOrder: PendingOrder?) : CyraNorDetailsEvent()

    object GiftsAdded : CyraNorDetailsEvent()
}
