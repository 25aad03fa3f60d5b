/*
 * Turns a Retrofit response into an OrdersPage. The paging numbers come from the per-page and
 * total headers when they are present, and the body goes through a plain or a suspending mapper.
 */
package app.paging

import paging.OrdersPage
import retrofit2.Response

internal fun <T, R> Response<T>.toPaginationObject(page: Int, mapTo: (T) -> R): OrdersPage<R> {
    val pagingData = this.toPagingDataOrNull()
    return OrdersPage(
        page = page,
        perPage = pagingData?.perPage,
        totalCount = pagingData?.total,
        data = this.body()!!.let(mapTo)
    )
}

internal suspend fun <T, R> Response<T>.toPaginationObjectAsync(page: Int, mapper: suspend (T) -> R): OrdersPage<R> {
    val pagingData = this.toPagingDataOrNull()
    return OrdersPage(
        page = page,
        perPage = pagingData?.perPage,
        totalCount = pagingData?.total,
        data = mapper(this.body()!!)
    )
}

/**
 * Returns null only when neither header parses as an integer; e.g. per-page "20" with no total
 * header gives PagingData(20, null).
 */
internal fun Response<*>.toPagingDataOrNull(): PagingData? {
    val perPage = this.raw().headers["per-page"]?.toIntOrNull()
    val totalRecords = this.raw().headers["total"]?.toIntOrNull()

    return if (perPage == null && totalRecords == null) {
        null
    } else {
        PagingData(perPage, totalRecords)
    }
}
