/*
 * Drives the order-lists screen state: it publishes Loading, fetches active and completed orders,
 * reports their combined total to analytics, then publishes Data, or Error if any step throws.
 */
package app.model.promo

import analytics.events2.ViewOrdersListContinuation
import result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoadOrdersLists(private val viewModel: OrderListsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.stateLiveData.value = OrderListsState.Loading
        val state = when (val result = try {
            // Each async is awaited at once, so the active request finishes before the completed
            // one starts.
            val active = scope.async { viewModel.getActiveOrdersUseCase.loadOrders(1, 100).getOrThrow() }.await()
            val completed = scope.async { viewModel.ordersRepository.getOrdersPage(1).getOrThrow() }.await()
            if (active.data.isEmpty() && completed.data.isEmpty()) viewModel.stateLiveData.value = OrderListsState.Empty
            withContext(Dispatchers.Main) {
                // A missing total counts as zero; for example, 3 active and a null completed total
                // report 3.
                val totalOrders = (active.totalCount ?: 0) + (completed.totalCount ?: 0)
                ViewOrdersListContinuation(viewModel.ordersAnalytics, totalOrders)()
            }
            Result.Success(
                OrderListsState.Data(
                    active = active.data,
                    completed = completed.data,
                )
            )
        } catch (e: Throwable) {
            // Any throwable ends as an Error state, including a getOrThrow failure or one from the
            // analytics call.
            Result.Failure(e)
        }) {
            is Result.Success -> result.data
            is Result.Failure -> OrderListsState.Error(result.error)
        }
        viewModel.stateLiveData.value = state
    }
}
