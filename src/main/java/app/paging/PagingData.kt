/*
 * Holds the optional per-page size and total record count read from response headers.
 */
package app.paging

internal data class PagingData(
    val perPage: Int?,
    val total: Int?
)
