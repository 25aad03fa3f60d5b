/*
 * Runs a supplier search through SearchSuppliersUseCase and reduces the page to its first
 * supplier, so callers get a single Supplier or a Failure.
 */
package app.model.address

import apiexception.ApiRetryException
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier

class SearchSupplierUseCase(
    private val searchSuppliersUseCase: SearchSuppliersUseCase,
) {
    suspend operator fun invoke(
        page: Int? = 1,
        pageSize: Int? = 1,
        categoryId: Long?,
        query: String?,
        areaId: Long?,
        sort: String?,
        supplierIds: List<Long>? = null,
        regionId: Long? = null,
        address: Address? = null,
    ): Result<Supplier> {
        // Parameters are renamed on the way: areaId goes as chainId, sort as supplierType and
        // categoryId as filterId.
        return when (
            val searchSuppliersResponse = searchSuppliersUseCase(
                page = page,
                pageSize = pageSize,
                chainId = areaId,
                supplierType = sort,
                filterId = categoryId,
                query = query,
                ids = supplierIds,
                address = address
            )
        ) {
            is Result.Failure -> searchSuppliersResponse
            is Result.Success -> {
                val suppliers = searchSuppliersResponse.value.data
                // An empty result page becomes a Failure with ApiRetryException; with several
                // hits, all after the first are dropped.
                if (suppliers.isEmpty()) {
                    Result.Failure(ApiRetryException())
                } else {
                    Result.Success(suppliers.first())
                }
            }
        }
    }
}
