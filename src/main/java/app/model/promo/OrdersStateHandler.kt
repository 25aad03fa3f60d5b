package app.model.promo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
* Handles changes of orders lists state
*/
class OrdersStateHandler(
    private val fragment: OrderListFragment
) : (OrdersState) -> Unit {
    override fun invoke(state: OrdersState) {
        when (state) {
            is OrdersState.Loaded -> {
                // Tied to the view lifecycle, so the update is cancelled when the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    dispatchUpdates(fragment, state)
                }
            }
            is OrdersState.Loading -> {
                fragment.showLoading(true)
            }
            is OrdersState.Empty -> {
                // Empty only hides the loader, and the adapter keeps its current rows.
                fragment.hideLoading()
            }
        }
    }
}
