/*
 * Pages orders for Paging with integer page keys starting at 1. load fetches completed orders for
 * every page and, on page 1 only, active orders alongside them, unwraps both results and merges
 * them into one OrdersPage. buildPage then turns that page into prev and next keys. Any failure
 * other than cancellation is passed to onError and returned as LoadResult.Error.
 */
package ru

import androidx.paging.PagingSource
import androidx.paging.PagingState
import result.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.order.usecase.OrderListUseCase
import ua.obdavo.domain.models.Order
import paging.OrdersPage
import app.api.OrderApi

class OrdersPagingSource(
    private val getActiveOrdersUseCase: OrderListUseCase,
    private val ordersRepository: OrderApi,
    private val onError: (Throwable) -> Unit
) : PagingSource<Int, Order>() {
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor's page, worked out from either neighbour key: prevKey
            // 2 or nextKey 4 both give page 3. With no anchor position the result is null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        // Both async calls run inside this scope, so on page 1 the active and completed requests
        // overlap instead of running one after the other.
        return coroutineScope {
            try {
                // A null key means the initial load, which starts at page 1.
                val page = params.key ?: 1
                // Active orders are only shown on the first page
                val active = if (page == 1) async { getActiveOrdersUseCase.loadOrders(page, 5) } else null

                // Both lists use 5 rows per page, which buildPage also assumes when computing
                // nextKey.
                val completed = async { ordersRepository.getOrdersPage(page, 5) }
                val activePage = active?.await()?.let { result ->
                    when (result) {
                        is Result.Failure -> throw result.error
                        is Result.Success -> result.value
                    }
                }
                val completedPage = when (val result = completed.await()) {
                    is Result.Failure -> throw result.error
                    is Result.Success -> result.value
                }
                // On page 1, active orders come before completed ones, and totalCount counts both
                // lists.
                buildPage(
                    Result.Success(
                        OrdersPage(
                            page = page,
                            perPage = 5,
                            totalCount = (completedPage.totalCount ?: 0) + (activePage?.totalCount ?: 0),
                            data = (activePage?.data ?: emptyList()) + completedPage.data
                        )
                    ),
                    params,
                    page
                )
            } catch (ex: Throwable) {
                // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
                // being reported as a load error.
                if (ex is CancellationException) throw ex
                onError(ex)
                LoadResult.Error(ex)
            }
        }
    }

    private fun buildPage(
        result: Result<OrdersPage<List<Order>>>,
        params: LoadParams<Int>,
        page: Int
    ): LoadResult.Page<Int, Order> {
        // The cast always succeeds here because load only passes a Success.
        val response = (result as Result.Success).value
        val pageData = response.data
        // With totalCount 23 and 5 rows per page, page 4 gets nextKey 5 (20 < 23), and page 5 ends
        // paging (25 ≥ 23).
        return LoadResult.Page(
            data = pageData,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (pageData.size < 5 || (response.totalCount ?: 0) <= (5 * page)) null else page + 1
        )
    }
}
