package app.supplierdetails

import android.view.View
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import ua.obdavo.app.ui.widget.ErrorStateView

/**
 * RetryClickListener - handles retry button clicks in ErrorStateView.
 *
 * onClick: retries loading.
 */
class RetryClickListener(
    item: ErrorStateView,
    private val fragment: CyraNorDetailsFragment,
    e: Throwable?
) : View.OnClickListener {

    /**
     * Requests a retry.
     */
    override fun onClick(v: View?) {
        // Retry goes through the fragment's navController. The clicked view is not used.
        fragment.navController.retry()
    }
}
