/*
 * No-argument callback that dispatches a ClearCart intent, wrapping the stored ShowProductItem
 * action, to the fragment's view model.
 */
package app.supplierdetails

import supplierdetails.SupplierIntent
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class SelectItemLambda(
    private val fragment: CyraNorDetailsFragment, private val action: SupplierIntent.ShowProductItem
) : Function0<Unit> {

    override operator fun invoke() {
        fragment.viewModel.dispatchIntent(SupplierIntent.ClearCart(action))
    }
}
