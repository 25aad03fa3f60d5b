/*
 * Toggles the loader container from the model's progress flag, touching the view for the first
 * model and afterwards only when the flag flips.
 */
package app.ui.categoryitemlist

import android.view.View
import app.binding.ErrorListBinding3
import consumer.ModelConsumer
import obnovik.categorydetails.mvi.ItemListState
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class LoaderVisibilityObserver(
    private val binding: ErrorListBinding3,
    private val fragment: SupplierItemListFragment,
) : ModelConsumer<ItemListState> {
    private var lastLoading: Boolean? = null

    override fun accept(model: ItemListState) {
        val loading = model.progress
        val prevLoading = lastLoading ?: null
        lastLoading = loading
        // The previous value is null only before the first call, because progress is used directly
        // as a non-null Boolean.
        if (prevLoading == null || loading != prevLoading) {
            binding.loaderContainer.setVisibility(if (loading) View.VISIBLE else View.GONE)
        }
    }
}
