/*
 * No-argument callback that dispatches the Retry intent to the fragment's view model.
 */
package app.supplierdetails

import supplierdetails.SupplierIntent
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class ViewModelSendLambda(
    private val fragment: CyraNorDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.dispatchIntent(SupplierIntent.Retry)
    }
}
