/*
 * Reacts to the observed item count by logging it through the view model. When the count is zero,
 * it shows an alert whose button closes the dialog and navigates up from the list.
 */
package app.supplierlist

import androidx.lifecycle.Observer
import app.ui.showMessageDialog
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class ItemCountObserver(private val fragment: SupplierListFragment) : Observer<Any?> {

    override fun onChanged(data: Any?) {

        // The value must be a non-null Int; otherwise the cast throws.
        val itemCount = data as Int
        fragment.apply {
            viewModel.logViewSupplierList(itemCount)
            if (itemCount == 0) {
                fragment.apply {
                    requireActivity().also {
                        // The alert has a title and no message text.
                        it.showMessageDialog(
                            title = it.getString(R.string.home_screen_supplier_not_available_alert_title),
                            message = "",
                            listener = AlertDismissListener(fragment)
                        )
                    }
                }
            }
        }
    }
}
