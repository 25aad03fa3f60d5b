/*
 * Builds history items from the order state on the IO dispatcher, then, back in the caller's
 * context, binds them to the fragment and replaces the adapter's contents with them.
 */
package app.model.step

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import orderdetails2.OrderDetailsState
import ua.obdavo.app.ui.profile.order.details.statical.OrderDetailsStaticFragment

suspend fun OrderDetailsStaticFragment.HistoryCoroutine(stateHistory: OrderDetailsState.Data) {

    val uiState = withContext(Dispatchers.IO) {
        itemMapper.buildHistoryItems(stateHistory)
    }

    uiState.bind(this)

    adapter.clear()
    adapter.addAll(uiState.data)
}
