/*
 * Handles the snackbar's retry action like the error panel does: the fragment scrolls to the top
 * and refreshes.
 */
package app.supplierlist

import android.view.View
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class SnackbarRetryListener(private val fragment: SupplierListFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            SupplierListFragment.scrollToTopAndRefresh(this)
        }
    }
}
