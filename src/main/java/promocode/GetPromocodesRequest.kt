package promocode

import api.PromocodeApi
import app.paging.toPaginationObject
import paging.OrdersPage
import promo.PromoCode
import result.Result

class GetPromocodesRequest(
    val api: PromocodeApi
) {
    suspend operator fun invoke(
        page: Int,
        perPage: Int,
        types: Array<String>?,
        customerId: Long?
    ): Result<OrdersPage<List<PromoCode>>> {
        // A null types filter is sent as an empty array, so the API always receives a non-null
        // filter.
        val result = api.getPromocodes(page, perPage, types ?: emptyArray(), customerId)
        // Anything thrown while mapping the page is returned as a failure
        return try {
            when (result) {
                is Result.Success -> Result.Success(
                    result.value.toPaginationObject(page) { list -> list.map { it.toDomain() } }
                )
                is Result.Failure -> result
            }
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
