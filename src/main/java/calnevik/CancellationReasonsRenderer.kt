package calnevik

import app.cancellation.CancellationScreenState
import app.cancellation.reasons.CancellationReasonsListState
import consumer.ModelConsumer
import app.subscription.cancel.CancellationReasonItem
import app.subscription.cancel.CancellationReasonsHeaderItem
import app.subscription.list.AttachableItem
import app.ui.layout.ToolbarState
import ua.obdavo.app.ui.profile.subscription.cancellation.CalneVikReasonsFragment

class CancellationReasonsRenderer(
    private val adapter: ToolbarState,
    private val fragment: CalneVikReasonsFragment,
) : ModelConsumer<CancellationScreenState> {

    private var lastState: CancellationReasonsListState? = null

    /**
     * Rebuilds the whole list on every state, then skips rendering when the result is unchanged.
     */
    override fun accept(model: CancellationScreenState) {
        val items = ArrayList<Any>()
        // Reasons come before extra reasons. An item is marked selected only when its id equals
        // selectedId, so nothing is marked if no id matches.
        val reasonItems = (model.reasons + model.extraReasons).map { reason ->
            CancellationReasonItem(reason.id == model.selectedId, reason)
        }
        // The header is always the first row.
        items.add(CancellationReasonsHeaderItem())
        items.addAll(reasonItems)
        val newState = CancellationReasonsListState(model, items, items.filterIsInstance<AttachableItem>())
        val prevState = lastState
        lastState = newState
        // Re-render only when the list state changed
        if (prevState == null || newState != prevState) {
            // Items are attached to the fragment before the adapter receives them.
            for (item in newState.attachableItems) {
                item.attach(fragment)
            }
            fragment.reasonsAdapter.setItems(newState.items)
        }
    }
}
