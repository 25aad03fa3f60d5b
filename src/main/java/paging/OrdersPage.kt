package paging

/**
 * One page of a paged list: its number, the page size and total count from the response headers
 * (null when missing), and the page's data.
 */
class OrdersPage<T>(
    val page: Int,
    val perPage: Int?,
    val totalCount: Int?,
    val data: T
)
