package ar

import androidx.paging.PagingSource
import androidx.paging.PagingState
import promo.PromoCode
import promocode.usecase.AvailablePromoHolder
import result.Result

/**
 * Pages of the user's available promocodes for one supplier, starting at page 1. Each loaded
 * page reports the total count (the page's own size when the server gives none); a failed load
 * reports its error and ends the paging.
 */
class AvailablePromocodesPagingSource(
    private val getAvailablePromocodesUseCase: AvailablePromoHolder,
    private val getMinAmountToUsePromocode: (Int?) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val supplierId: Long,
) : PagingSource<Int, PromoCode>() {

    override fun getRefreshKey(state: PagingState<Int, PromoCode>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PromoCode> {
        val page = params.key ?: 1
        val result = getAvailablePromocodesUseCase.promoRepository.getProductsPage(
            page,
            params.loadSize,
            AvailablePromoHolder.availableStatuses,
            supplierId
        )
        return when (result) {
            is Result.Success -> {
                val items = result.value.data
                val totalCount = result.value.totalCount ?: items.size
                getMinAmountToUsePromocode(totalCount)
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (totalCount > params.loadSize * page) page + 1 else null
                LoadResult.Page(items, prevKey, nextKey)
            }
            is Result.Failure -> {
                onError(result.throwable)
                LoadResult.Error(result.throwable)
            }
        }
    }
}
