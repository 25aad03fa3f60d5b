/*
 * Shows address search results in rvPlaces through a diffing adapter and publishes taps on
 * selectionFlow. onAttached installs the adapter and a click listener. onDetached removes both, so
 * the view no longer holds the adapter. submitPlaces turns each AddressItem into a row:
 * placeholder, powered-by footer or a selectable address.
 */
package app.ui.search

import address.search.state.AddressItem
import app.adapter.ItemAdapter
import app.adapter.ItemHolder
import app.binding.SearchListBinding2
import app.layouts.ListItemLayout
import app.ui.base.BaseViewHolder
import app.ui.items.AddressSelectableItem
import app.ui.items.PoweredByItem
import kotlinx.coroutines.flow.MutableSharedFlow

class SearchPlacesDelegate : BaseViewHolder<SearchListBinding2>() {

    val adapter: ItemAdapter<ItemHolder> = createItemAdapter(withDiffUtils = true)
    /**
     * It has no replay or buffer, so a selection emitted while nothing collects is lost.
     */
    val selectionFlow = MutableSharedFlow<AddressItem>()

    override fun onAttached(binding: SearchListBinding2) {
        binding.rvPlaces.also { list ->
            list.adapter = adapter
        }
        adapter.listener = PlaceClickListener(this)
    }

    override fun onDetached(binding: SearchListBinding2) {
        adapter.listener = null
        binding.rvPlaces.adapter = null
    }

    fun submitPlaces(items: List<AddressItem>) {
        adapter.submitItems(
            newGroups = items.map { item ->
                when (item) {
                    is AddressItem.Placeholder -> {
                        // Every placeholder gets the same fixed id, -2L.
                        ListItemLayout(id = -2L)
                    }
                    is AddressItem.Spacer -> PoweredByItem()
                    else -> AddressSelectableItem(item)
                }
            },
            detectMoves = true,
            listener = null,
        )
    }

}
