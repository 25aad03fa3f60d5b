/*
 * Opens the cart screen when the cart button is tapped: it briefly disables the tapped view,
 * notifies the view model, then navigates with the current supplier id and mode 0 packed into the
 * arguments bundle.
 */
package app.supplierlist

import android.os.Bundle
import android.view.View
import app.ui.shortDisable
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class CartClickListener(private val fragment: SupplierListFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.apply {
            view.shortDisable()
            viewModel.onCartClicked()
            val supplierId = viewModel.stateFlow.value.supplierId
            navController.navigate(
                R.id.action_restaurantsListFragment_to_cartFragment,
                Bundle().apply {
                    putLong("food_supplier_id", supplierId)
                    putInt("mode", 0)
                },
                null
            )
        }
    }
}
