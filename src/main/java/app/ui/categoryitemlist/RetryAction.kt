/*
 * When invoked, dispatches the Dismiss intent to the fragment's view model.
 */
package app.ui.categoryitemlist

import obnovik.categorydetails.mvi.ItemListIntent
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

class RetryAction(private val fragment: SupplierItemListFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.dispatchIntent(ItemListIntent.Dismiss)
    }
}
