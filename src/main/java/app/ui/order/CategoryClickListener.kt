/*
 * Forwards a tap on a category row to the adapter's callback with the category bound to that row.
 */
package app.ui.order

import android.view.View
import app.menu.Category

internal class CategoryClickListener(val adapter: CategoryAdapter, val category: Category) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClickListener(category)
    }
}
