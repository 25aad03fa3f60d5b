/*
 * Holds order list state for the UI: from construction it mirrors the repository's observed orders
 * into activeOrdersLiveData, and on each content-update log it also fetches a search page and
 * writes its orders there.
 */
package app.model.promo

import androidx.lifecycle.MutableLiveData
import app.api.OrderApi
import app.order.usecase.OrderListUseCase
import analytics.events2.OrdersInfoAnalyticsUseCase
import app.ui2.BaseViewModel
import kotlinx.coroutines.flow.collect
import paging.OrdersPage
import result.Result
import ua.obdavo.domain.models.Order

class OrderListsViewModel(
    val ordersRepository: OrderApi,
    val getActiveOrdersUseCase: OrderListUseCase,
    val ordersAnalytics: OrdersInfoAnalyticsUseCase,
) : BaseViewModel() {

    val activeOrdersLiveData = MutableLiveData<List<Order>>()

    /**
     * Written by loadOrdersForNextPage; nothing in this class sets it.
     */
    val stateLiveData = MutableLiveData<OrderListsState>()

    init {
        launchBlock {
            ordersRepository
                .observeOrders()
                .collect {
                    activeOrdersLiveData.value = it
                }
        }
    }

    override fun logContentUpdate() {
        super.logContentUpdate()
        launchBlock {
            val result = ordersRepository.searchOrders(1, 25)
            // Only a Success result updates the live data; other results are dropped.
            if (result is Result.Success<*>) {
                activeOrdersLiveData.value = (result.data as OrdersPage<List<Order>>).data
            }
        }
    }
}
