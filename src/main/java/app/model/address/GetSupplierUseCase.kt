/*
 * Fetches one supplier by id straight from StoreApi; the Result, success or failure, is returned
 * unchanged.
 */
package app.model.address

import app.api.StoreApi
import result.Result
import ua.obdavo.domain.models.Supplier

class GetSupplierUseCase(
    private val suppliersRepository: StoreApi,
) {

    suspend operator fun invoke(
        supplierId: Long,
    ): Result<Supplier> {
        return suppliersRepository.getSupplier(supplierId)
    }

}
