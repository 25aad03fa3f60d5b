/*
 * Click listener that navigates up from the fragment through its nav controller.
 */
package app.ui.categoryitemlist

import android.view.View
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment

class RetryClickListener2(private val fragment: SupplierItemListFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navController.navigateUp()
    }
}
