/*
 * Fetches an orders page and appends it to the completed list in stateLiveData, keeping active
 * orders; a non-Data or null state becomes Data with just this page.
 */
package app.model.promo

import paging.OrdersPage
import result.Result
import ua.obdavo.domain.models.Order

suspend fun loadOrdersForNextPage(viewModel: OrderListsViewModel, page: Int) {
        val result = viewModel.ordersRepository.getOrdersPage(page)
        // A failed or empty result gives no orders, but the state is still set.
        val orders = (result as? Result.Success<*>)?.data?.let { it as OrdersPage<List<Order>> }?.data ?: emptyList()
        viewModel.stateLiveData.value = viewModel.stateLiveData.value?.let {
            if (it is OrderListsState.Data) {
                val completed = buildList {
                    addAll(it.completed.orEmpty())
                    addAll(orders)
                }
                OrderListsState.Data(active = it.active, completed = completed)
            } else {
                OrderListsState.Data(active = null, completed = orders)
            }
        } ?: OrderListsState.Data(active = null, completed = orders)
    }
