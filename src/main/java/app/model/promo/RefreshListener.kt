/*
 * Swipe-to-refresh listener that reloads order lists through the view model's launchBlock.
 */
package app.model.promo

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

class RefreshListener(
    private val fragment: OrderListFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val viewModel = fragment.listViewModel
        viewModel.launchBlock {
            // The launchBlock receiver is passed to the constructed LoadOrdersLists.
            LoadOrdersLists(viewModel)(this)
        }
    }
}
