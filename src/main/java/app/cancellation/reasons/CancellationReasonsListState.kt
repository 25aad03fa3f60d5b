/*
 * Holds the cancellation reasons list's screen state, row data and delegate items together, each
 * possibly null.
 */
package app.cancellation.reasons

import app.mvi.contract.ScreenBinder as ReasonRvItem
import app.cancellation.CancellationScreenState
import xd.ListRow

data class CancellationReasonsListState(
    val state: CancellationScreenState?,
    val data: List<ListRow<*>>?,
    val reasonsListDelegateItems: List<ReasonRvItem>?
)
