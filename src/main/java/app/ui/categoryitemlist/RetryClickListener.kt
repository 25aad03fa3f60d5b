package app.ui.categoryitemlist

import android.view.View
import ua.obdavo.app.ui.obnovik.categorydetails.SupplierItemListFragment
import ua.obdavo.app.ui.widget.ErrorStateView

internal class RetryClickListener(
    view: ErrorStateView,
    private val fragment: SupplierItemListFragment,
    e: Throwable?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every click asks the view model to load the category again, whatever error was shown.
        fragment.loadCategoryArgs()
    }
}
