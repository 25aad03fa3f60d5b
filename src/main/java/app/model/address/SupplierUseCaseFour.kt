/*
 * Returns a supplier's items via getStoreCategories for an optional scheduled date, passing the
 * Result through.
 */
package app.model.address

import app.api.StoreApi
import app.menu.Item
import result.Result

class SupplierUseCaseFour(
    private val suppliersRepository: StoreApi
) {
    suspend operator fun invoke(supplierId: Long, scheduledDate: Long?): Result<List<Item>> =
        suppliersRepository.getStoreCategories(supplierId, scheduledDate)
}
