package app.ui.search

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Makes the screens' list adapters. Callers elsewhere import it as createItemAdapter,
 * ItemAdapters, SearchAdapterFactory and createItemsAdapter.
 */
object ItemAdapterFactory {
    /** With [withDiffUtils], updates tell the list only what changed; without, it redraws all. */
    fun <VH : GroupieViewHolder> create(withDiffUtils: Boolean): GroupAdapter<VH> =
        GroupAdapter<VH>().apply { diffUpdates = withDiffUtils }
}

fun createItemAdapter(withDiffUtils: Boolean): GroupAdapter<GroupieViewHolder> =
    ItemAdapterFactory.create(withDiffUtils)

fun createSearchAdapter(isSimplifiedUI: Boolean): GroupAdapter<GroupieViewHolder> =
    ItemAdapterFactory.create(isSimplifiedUI)
