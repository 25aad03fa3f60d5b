/*
 * After a list update, scrolls the supplier menu to the first ProductItem whose id equals
 * categoryId, collapsing the app bar first. It does nothing if the list or binding is missing or
 * if no item matches.
 */
package app.supplierdetails

import listing.ScrollAction
import app.cart.ProductItem
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

class ScrollToCategoryRunnable(
    val categoryId: Long,
    val fragment: CyraNorDetailsFragment
) : ScrollAction {
    override fun onUpdateComplete() {
        with(fragment) {
            val list = loadStateHolder?.duration as? List<*> ?: return
            val b = binding ?: return

            val index = list.indexOfFirst { it is ProductItem && it.id == categoryId }

            if (index >= 0) {
                b.appBarLayout.setExpanded(false)
                scrollMenuToPosition(index)
            }
        }
    }
}
