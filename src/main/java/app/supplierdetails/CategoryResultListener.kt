/*
 * Handles the category-menu fragment result by collapsing the app bar and scrolling the menu list
 * to the title row of the chosen category. It looks that row up in the rows held by the fragment's
 * loadStateHolder.
 */
package app.supplierdetails

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.cart.CategoryTitleItem
import app.menu.Category2
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment

internal class CategoryResultListener(private val fragment: CyraNorDetailsFragment) : FragmentResultListener {

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // Results under any other key are ignored.
        when (key) {
            "request_categories_menu" -> {
                // A missing value, or one that is not a category, is ignored.
                val category = bundle.getSerializable("chosen_category") as? Category2
                if (category != null) {
                    // Nothing happens when the view binding is gone. Otherwise the app bar is
                    // collapsed first and the menu is scrolled after.
                    fragment.binding?.let { binding ->
                        binding.appBarLayout.setExpanded(false)
                        (fragment.loadStateHolder?.duration as? List<*>)?.also {
                            // A row matches only if it is a CategoryTitleItem whose category
                            // equals the chosen one, so the first equal title wins.
                            val index = it.indexOfFirst { row ->
                                row is CategoryTitleItem && row.category == category
                            }

                            // When no title matches, indexOfFirst yields -1 and that value is
                            // passed on unchanged.
                            fragment.scrollMenuToPosition(index)
                        }
                    }
                }
            }
        }
    }
}
