/*
 * Hands the supplier click to logGateway on the IO dispatcher, passing isPrimary ahead of
 * supplierId.
 */
package app.model.step

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OrderDetailsStaticViewModel.logOpenSupplierEvent(eventTime: Long, supplierId: Long?, isPrimary: Boolean) {
    withContext(Dispatchers.IO) { logGateway.supplierClickTracker(eventTime, isPrimary, supplierId) }
}
