/*
 * Supplies a fresh paging source for recent orders, wired to the view model's recent-orders use
 * case. When paging finds no recent orders, the source's empty callback strips the recent-orders
 * group from the current delivery state.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import home.groups.HomeGroup
import home.groups.HomeGroupList
import paging2.RecentOrdersPagingSource
import state.DeliveryState

internal class CreateViewStateProvider(private val viewModel: HomeScreenViewModel) :
    () -> RecentOrdersPagingSource {
    override fun invoke(): RecentOrdersPagingSource {
        return RecentOrdersPagingSource(
            getRecentOrdersUseCas = viewModel.recentOrdersUseCase,
            onEmptyResult = {
                viewModel.deliveryState.value = viewModel.deliveryState.value.let { last ->
                    if (last is DeliveryState.Data) {
                        // Only Data states are rebuilt, and their delivery state, filters and
                        // discount carry over unchanged; any other state is kept as it is.
                        DeliveryState.Data(
                            deliveryState = last.deliveryState,
                            groups = HomeGroupList(
                                groups = last.groups.groups.filter { it.type !is HomeGroup.GroupType.RecentOrdersType }),
                            filters = last.filters,
                            discount = last.discount
                        )
                    } else last
                }
            }
        )
    }
}
