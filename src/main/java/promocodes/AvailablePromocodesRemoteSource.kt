/*
 * Paging source that loads available promocodes one numbered page at a time, starting at page 1.
 * Results go back to Paging, and the total count is also reported through onSuccess and failures
 * through onError. Another page is offered only while the server's total exceeds what has been
 * loaded.
 */
package promocodes

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.util.concurrent.atomic.AtomicInteger
import result.Result
import promocode.usecase.AvailablePromoHolder

class AvailablePromocodesRemoteSource(
    private val getAvailablePromocodesUseCase: AvailablePromoHolder,
    private val onSuccess: (Int) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val pageSize: Long
) : PagingSource<Int, Item.PromocodeItem>() {

    /**
     * Holds the last total handed to onSuccess.
     */
    private val totalCount = AtomicInteger(0)

    /**
     * Picks the page around the anchor: prevKey + 1 if the closest page has one, else nextKey - 1.
     * For example, an anchor in page 3 gives 2 + 1 = 3, and one in page 1 (nextKey 2) gives 1. The
     * result is null with no anchor or no page.
     */
    override fun getRefreshKey(state: PagingState<Int, Item.PromocodeItem>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            if (anchorPage?.prevKey != null)
                anchorPage.prevKey!!.plus(1)
            else
                if (anchorPage != null)
                    anchorPage.nextKey?.minus(1)
                else null
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item.PromocodeItem> {
        // With no key, as on the first load, loading starts at page 1.
        val page: Int = params.key ?: 1

        val availablePromocodesResult = getAvailablePromocodesUseCase.promoRepository.getPromocodes(
            page,
            3,
            AvailablePromoHolder.availableStatuses,
            pageSize
        )

        return when (availablePromocodesResult) {
            is Result.Success -> {
                val availablePromocodesPage = availablePromocodesResult.value
                val items = availablePromocodesPage.data
                // If the server sends no totalCount, this page's item count is reported instead.
                // The nextKey check below still treats the missing total as 0.
                val totalCountFromServer = availablePromocodesPage.totalCount ?: items.size

                // compareAndSet against the value just read fails only if another load changes it
                // in between, so onSuccess fires on each successful load even when the total is
                // unchanged.
                if (totalCount.compareAndSet(totalCount.get(), totalCountFromServer)) {
                    onSuccess(totalCountFromServer)
                }

                val prevKey = if (page == 1) null else page - 1
                // A next page exists only if this page came back full and the total exceeds
                // loadSize * page. For example, with loadSize 20 on page 2 and a total of 45, 45 >
                // 40, so nextKey is 3. A missing total ends paging.
                val nextKey =
                    if (items.size == params.loadSize && (availablePromocodesPage.totalCount ?: 0) > params.loadSize * page) {
                        page + 1
                    } else null
                LoadResult.Page(items, prevKey, nextKey)
            }
            is Result.Failure -> {
                // The failure goes to onError and is also returned as LoadResult.Error, so Paging
                // enters its error state.
                onError(availablePromocodesResult.exception)
                LoadResult.Error(availablePromocodesResult.exception)
            }
        }
    }
}
