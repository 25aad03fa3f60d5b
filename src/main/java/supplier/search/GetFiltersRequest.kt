/*
 * Fetches one page of filters near an address and converts the raw list to domain filters,
 * wrapping the outcome in a result.
 */
package supplier.search

import api.SupplierApi
import paging.OrdersPage
import app.paging.toPaginationObject
import result.Result
import ua.obdavo.domain.models.Address
import ua.obdavo.domain.models.Filter

class GetFiltersRequest(private val api: SupplierApi) {

    suspend operator fun invoke(
        offset: Int,
        limit: Int,
        address: Address,
    ): Result<OrdersPage<List<Filter>>> {
        // The offset goes to the API as the page number and is reused when building the page
        // object, with the limit as the page size.
        val response = api.getFilters(
            latitude = address.latitude,
            longitude = address.longitude,
            page = offset,
            perPage = limit
        )
        // Only the mapping of a successful response is guarded; failures pass through unchanged
        return try {
            when (response) {
                is Result.Success -> Result.Success(
                    response.data.toPaginationObject(offset) { list -> list.map { it.toDomain() } }
                )
                is Result.Failure -> response
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
