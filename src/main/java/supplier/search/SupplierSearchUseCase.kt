/*
 * Runs a supplier search through the API and turns the returned network page into a page of domain
 * suppliers, keeping failures as Result values. Nullable inputs pass straight through to the API.
 * Coordinates are read only when an address is given.
 */
package supplier.search

import api.SupplierApi
import paging.OrdersPage
import app.paging.toPaginationObject
import result.Result
import java.util.Date
import ua.obdavo.data.model.supplier.NetworkSupplier
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Supplier
import util.log.Transformer

class SupplierSearchUseCase(
    private val api: SupplierApi,
    private val supplierMapper: Transformer<NetworkSupplier, Supplier>
) {
    suspend fun search(
        page: Int?,
        pageSize: Int?,
        cityId: Long?,
        name: String?,
        categoryId: Long?,
        sort: String?,
        paymentTypeIds: List<Long>?,
        address: Address?,
        date: Date?
    ): Result<OrdersPage<List<Supplier>>> {
        val result = api.searchSuppliers(
            lat = address?.latitude,
            lon = address?.longitude,
            openedAt = date,
            page = page,
            perPage = pageSize,
            chainId = cityId,
            filterId = categoryId,
            supplierType = sort,
            query = name,
            supplierIds = paymentTypeIds?.filter {
                // Negative ids are dropped and the rest are joined with commas, so [3, -1, 5]
                // becomes 3,5.
                it >= 0
            }?.joinToString(",") { it.toString() }
        )
        // Mapping failures are reported as a failed result instead of being thrown.
        return try {
            when (result) {
                is Result.Success -> Result.Success(result.data.toPaginationObject(page
                    ?: 0) { networkSuppliers -> networkSuppliers.map { supplierMapper.transform(it) } })
                is Result.Failure -> result
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
