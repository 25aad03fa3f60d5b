package app.supplierlist

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class OnBackPressedLambda(private val fragment: SupplierListFragment) : (OnBackPressedCallback) -> Unit {

    /**
     * The callback argument is ignored; every back press calls navController.popBackStack().
     */
    override fun invoke(callback: OnBackPressedCallback) {
        with(fragment) {
            navController.popBackStack()
        }
    }
}
