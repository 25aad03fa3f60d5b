/*
 * Returns a supplier's categories via getStoreProducts for an optional scheduled date, passing the
 * Result through unchanged.
 */
package app.model.address

import app.api.StoreApi
import app.menu.Category2
import result.Result

class SupplierUseCaseThree(
    private val suppliersRepository: StoreApi
) {
    suspend operator fun invoke(supplierId: Long, scheduledDate: Long?): Result<List<Category2>> =
        suppliersRepository.getStoreProducts(supplierId, scheduledDate)
}
