/*
 * Maps each order list state to fragment calls: Loading shows the loader, Empty and Error hide it,
 * and Data is rendered by dispatchUpdates.
 */
package app.model.promo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

/**
* Handles changes of orders lists state
*/
class OrdersStateHandler(
    private val fragment: OrderListFragment
) : (OrderListsState) -> Unit {
    override fun invoke(state: OrderListsState) {
        when (state) {
            is OrderListsState.Data -> {
                // Launched in the view lifecycle scope, so rendering is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    dispatchUpdates(fragment, state)
                }
            }
            is OrderListsState.Loading -> {
                fragment.showLoading(true)
            }
            is OrderListsState.Empty -> {
                fragment.hideLoading()
            }
            is OrderListsState.Error -> {
                fragment.hideLoading()
            }
        }
    }
}
