/*
 * Hands one item list state to the fragment's event consumer; nothing happens when the fragment
 * has none.
 */
package app.ui.categoryitemlist

import obnovik.categorydetails.mvi.ItemListState
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

internal class ObserveModelCoroutine(
    private val fragment: SupplierItemListFragment,
    private val value: ItemListState,
) {

    suspend fun run() {
        fragment.eventConsumer?.accept(value)
    }
}
