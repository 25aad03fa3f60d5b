/*
 * When invoked, dispatches to the fragment's view model a ClearCart intent that wraps the given
 * ShowProductItem intent.
 */
package app.ui.categoryitemlist

import obnovik.categorydetails.mvi.ItemListIntent
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

class SelectCategoryAction(
    private val fragment: SupplierItemListFragment,
    private val category: ItemListIntent.ShowProductItem
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatchIntent(ItemListIntent.ClearCart(category))
    }
}
