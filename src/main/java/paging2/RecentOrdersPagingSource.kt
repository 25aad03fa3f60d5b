/*
 * Loads recent orders for paging in a single request and reports an empty page through a callback.
 */
package paging2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.order.usecase.GetRecentOrdersUseCase
import result.Result
import ua.obdavo.domain.models.Order

internal class RecentOrdersPagingSource(
    private val getRecentOrdersUseCas: GetRecentOrdersUseCase,
    private val onEmptyResult: () -> Unit,
) : PagingSource<Int, Order>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val numPage = params.key ?: 1
        return when (val result = getRecentOrdersUseCas.getRecentOrders(numPage, params.loadSize)) {
            is Result.Success -> {
                val orders = result.value
                // Only an explicit key of 1 fires the callback; the initial load has a null key,
                // so an empty result there does not trigger it.
                if (params.key == 1 && orders.isEmpty()) {
                    onEmptyResult()
                }
                // Both keys are null, so paging stops after this one page.
                LoadResult.Page(orders, null, null)
            }
            is Result.Failure -> LoadResult.Error(result.exception)
        }
    }
    
    override fun getRefreshKey(state: PagingState<Int, Order>) = null
}
