package app.ui.search

import android.view.View
import app.adapter.ItemClickListener
import app.adapter.ItemHolder
import app.adapter.ListRow
import app.ui.items.AddressSelectableItem

internal class PlaceClickListener(
    val owner: SearchPlacesDelegate,
) : ItemClickListener {

    /**
     * Rows that are not AddressSelectableItem, or that have no place, are ignored. Nothing is
     * emitted without a lifecycle owner.
     */
    override fun onItemClick(item: ListRow<ItemHolder>, view: View) {
        (item as? AddressSelectableItem)?.place?.let { place ->
            owner.findLifecycleOwner()?.d {
                owner.selectionFlow.emit(place)
            }
        }
    }

}
