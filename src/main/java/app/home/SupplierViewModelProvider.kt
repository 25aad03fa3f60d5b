/*
 * Creates a new suppliers paging source each time it is invoked. It uses the view model's
 * suppliers repository and the given parameters, and passes two empty lambdas as the remaining
 * callbacks.
 */
package app.home

import ua.obdavo.app.ui.main.v2.HomeScreenViewModel
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierParams
import paging2.SuppliersPagingSource

internal class SupplierViewModelProvider(
    val viewModel: HomeScreenViewModel,
    val params: SupplierParams
) : () -> SuppliersPagingSource {
    override fun invoke(): SuppliersPagingSource {
        return SuppliersPagingSource(
            viewModel.suppliersRepository,
            params,
            {},
            {}
        )
    }
}
