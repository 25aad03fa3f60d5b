/*
 * Renders a Data state: rows are built on Dispatchers.Default, delegated items are bound to the
 * fragment's action delegate, then the adapter's contents are replaced.
 */
package app.model.promo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.app.ui.profile.order.list.OrderListFragment

suspend fun dispatchUpdates(fragment: OrderListFragment, state: OrderListsState.Data) {
        fragment.showLoading(false)
        // With no adapter attached, it returns before any mapping.
        val adapter = fragment.adapter ?: return
        val uiState = withContext(Dispatchers.Default) {
            state.buildUI(fragment.mapper)
        }
        uiState.orderListListener = fragment.orderListActionDelegate
        for (item in uiState.orderListDelegatedItems) {
            item.bind(uiState.orderListListener!!)
        }
        adapter.clear()
        adapter.submit(uiState.data)
        fragment.hideLoading()
    }
