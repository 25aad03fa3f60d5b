/*
 * Searches items near an address for a query, optionally narrowed by the supplier id, and returns
 * one page of domain items in a result.
 */
package supplier.search

import api.SupplierApi
import app.menu.Item
import paging.OrdersPage
import app.paging.toPaginationObject
import result.Result
import ua.obdavo.domain.models.Address

class SearchItemsRequest(private val api: SupplierApi) {

    suspend operator fun invoke(
        searchQuery: String,
        supplierId: Long?,
        offset: Int,
        limit: Int,
        address: Address,
    ): Result<OrdersPage<List<Item>>> {
        // The supplier id, which may be null, is sent as the filter id; the offset is sent as the
        // page number and also reused by the page builder.
        val response = api.searchItems(
            lat = address.latitude,
            lon = address.longitude,
            query = searchQuery,
            filterId = supplierId,
            page = offset,
            perPage = limit
        )
        // Only the mapping of a successful response is guarded; failures pass through unchanged
        return try {
            when (response) {
                is Result.Success -> Result.Success(
                    response.data.toPaginationObject(offset) { list ->
                        list.map { it.toDomain() }
                    }
                )
                is Result.Failure -> response
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
