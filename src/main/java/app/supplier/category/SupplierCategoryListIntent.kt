/*
 * Carries each new pending order from the bootstrapper to the executor.
 */
package app.supplier.category

import app.order2.PendingOrder

sealed class SupplierCategoryListIntent {
    data class PendingOrderUpdated(val pendingOrder: PendingOrder) : SupplierCategoryListIntent()
}
