package calnevik

import app.cancellation.CancellationScreenState
import app.cancellation.reasons.CancellationReasonsListState
import consumer.ModelConsumer
import app.subscription.cancel.CancellationReasonItem
import app.subscription.cancel.CancellationReasonsHeaderItem
import app.mvi.contract.ScreenBinder
import app.ui.layout.ToolbarState
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment
import xd.ListRow

class CancellationReasonsRenderer(
    private val adapter: ToolbarState,
    private val fragment: CalneVikReasonsFragment,
) : ModelConsumer<CancellationScreenState> {

    private var lastState: CancellationReasonsListState? = null

    /**
     * Rebuilds the whole list on every state, then skips rendering when the result is unchanged.
     */
    override fun accept(model: CancellationScreenState) {
        val items = ArrayList<ListRow<*>>()
        // Reasons come before the custom reason. An item is marked selected only when its id
        // equals selected, so nothing is marked while selected is -1.
        val reasonItems = (model.reasons + model.custom).map { reason ->
            CancellationReasonItem(reason.id == model.selected, reason)
        }
        // The header is always the first row.
        items.add(CancellationReasonsHeaderItem())
        items.addAll(reasonItems)
        val newState = CancellationReasonsListState(model, items, items.filterIsInstance<ScreenBinder>())
        val prevState = lastState
        lastState = newState
        // Re-render only when the list state changed
        if (prevState == null || newState != prevState) {
            // Items are attached to the fragment before the adapter receives them.
            for (item in newState.reasonsListDelegateItems.orEmpty()) {
                item.bind(fragment)
            }
            fragment.reasonsAdapter.setItems(newState.data.orEmpty())
        }
    }
}
