/*
 * Function object that, when invoked, sends a Reload action to the fragment's view model so the
 * category list loads again.
 */
package supplier.category.helpers

import app.supplier.category.SupplierCategoryListAction
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment

class ReloadActionLambda(private val fragment: SupplierCategoryListFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.viewModel.dispatchIntent(SupplierCategoryListAction.Reload)
    }
}
