/*
 * Click listener that steps back one destination by calling navigateUp on the fragment's
 * NavController.
 */
package supplier.category.helpers

import android.view.View
import ua.obdavo.app.ui.obnovik.category.SupplierCategoryListFragment

class NavigateUpClickListener(
    private val fragment: SupplierCategoryListFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navController.navigateUp()
    }
}
