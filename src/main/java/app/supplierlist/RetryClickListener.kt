/*
 * Handles the error panel's retry button by having the fragment scroll its list to the top and
 * refresh.
 */
package app.supplierlist

import android.view.View
import ua.obdavo.app.ui.main.tabs.nearest_food_suppliers.SupplierListFragment

internal class RetryClickListener(private val fragment: SupplierListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            SupplierListFragment.scrollToTopAndRefresh(this)
        }
    }
}
