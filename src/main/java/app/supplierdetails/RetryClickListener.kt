package app.supplierdetails

import android.view.View
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import ua.obdavo.app.ui.widget.ErrorStateView

/**
 * RetryClickListener - handles retry button clicks in ErrorStateView.
 *
 * onClick: navigates up, like the screen's own toolbar.
 */
class RetryClickListener(
    item: ErrorStateView,
    private val fragment: CyraNorDetailsFragment,
    e: Throwable?
) : View.OnClickListener {

    /**
     * Navigates up one destination.
     */
    override fun onClick(v: View?) {
        // Goes through the fragment's navController. The clicked view is not used.
        fragment.navController.navigateUp()
    }
}
