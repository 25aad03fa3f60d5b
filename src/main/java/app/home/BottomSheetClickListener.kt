/*
 * Handles a tap on the home screen's bottom sheet. It briefly disables the view, logs the search
 * click in the fragment's lifecycle scope, and opens search only while home is the current
 * destination.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import app.ui.shortDisable
import analytics.mainscreen.SearchClickLogging

class BottomSheetClickListener(
    val fragment: HomeScreenFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.shortDisable()
        // The logging coroutine runs on its own, so navigation does not wait for it.
        fragment.lifecycleScope.launch {
            SearchClickLogging(fragment.logClickNavigation)()
        }
        fragment.navigateIfCurrent(
            R.id.homeScreenFragment,
            ActionHomeScreenFragmentToSearchFragment(null)
        )
    }
}
