/*
 * Turns each screen state into a SupplierMenuData snapshot and, when that snapshot changed,
 * launches SupplierMenuListContinuation in the fragment's view lifecycle scope. A snapshot exists
 * only when supplier, promotions, subscription availability and menu are all non-null; discount
 * may be null. lastState carries the previous snapshot from one accept call to the next.
 */
package app.supplierdetails

import androidx.lifecycle.lifecycleScope
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

/**
 * ContentStateObserver - main data watcher (supplier + promos + subscription + menu).
 *
 * onChange: launches content rendering in the view lifecycle scope.
 */
class ContentStateObserver(
    private val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    private var lastState: CyraNorDetailsFragment.SupplierMenuData? = null

    /**
     * Collects all required data and, when it changed, renders it asynchronously.
     */
    override fun accept(model: CyraNorDetailsState) {
        val state = model
        // Any missing field makes run return null, so no render is launched for that state.
        val newState = run {
            val supplier = state.supplier
            val promos = state.supplierPromotions
            val subAvail = state.subscriptionAvailable
            val menu = state.supplierMenu

            CyraNorDetailsFragment.SupplierMenuData(
                supplier ?: return@run null,
                promos ?: return@run null,
                subAvail ?: return@run null,
                menu ?: return@run null,
                state.discount
            )
        }

        val previousState = lastState
        // An incomplete state stores null here, so the next complete snapshot is rendered again
        // even if it equals the one before the gap; equal consecutive snapshots are skipped.
        lastState = newState
        if (previousState == null || newState != previousState) {
            newState?.let { contentState ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SupplierMenuListContinuation(fragment, contentState).invokeSuspend()
                }
            }
        }
    }
}
