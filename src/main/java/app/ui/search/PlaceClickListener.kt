package app.ui.search

import android.view.View
import app.adapter.ItemClickListener
import app.adapter.ItemHolder
import app.adapter.ListRow
import app.ui.items.AddressSelectableItem
import kotlinx.coroutines.launch

internal class PlaceClickListener(
    val owner: SearchPlacesDelegate,
) : ItemClickListener {

    /**
     * Rows that are not AddressSelectableItem are ignored. Nothing is
     * emitted without a lifecycle owner.
     */
    override fun onItemClick(item: ListRow<ItemHolder>, view: View) {
        (item as? AddressSelectableItem)?.placesItem?.let { place ->
            owner.findLifecycleOwner()?.launch {
                owner.selectionFlow.emit(place)
            }
        }
    }

}
