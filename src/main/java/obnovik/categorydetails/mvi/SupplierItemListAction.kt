/*
 * Actions the item list executor handles: cart changes and initialisation, which publishes an Idle
 * label.
 */
package obnovik.categorydetails.mvi

import app.order2.PendingOrder

sealed class SupplierItemListAction {
    data class PendingOrderUpdated(val pendingOrder: PendingOrder?) : SupplierItemListAction()

    object Initialize : SupplierItemListAction()
}
