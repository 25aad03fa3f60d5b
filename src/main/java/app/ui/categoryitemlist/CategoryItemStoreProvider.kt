/*
 * ViewModel that owns a SupplierItemListStore built from the given dependencies, typed through
 * StoreViewModel for item list intents, states and labels.
 */
package app.ui.categoryitemlist

import obnovik.categorydetails.mvi.ItemListIntent
import obnovik.categorydetails.mvi.ItemListLabel
import obnovik.categorydetails.mvi.ItemListState
import obnovik.categorydetails.mvi.StoreDependencies
import obnovik.categorydetails.mvi.SupplierItemListStore
import app.mvi.StoreViewModel

class CategoryItemStoreProvider(
    storeFactory: StoreDependencies
) : StoreViewModel<ItemListIntent, ItemListState, ItemListLabel, Any>(
    SupplierItemListStore(storeFactory)
)
