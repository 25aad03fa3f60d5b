/*
 * Handles the home screen's profile tap. It briefly disables the view, logs the click in a
 * separate coroutine, and navigates to the profile container without arguments or navigation
 * options.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ua.obdavo.app.R
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import app.ui.shortDisable
import analytics.mainscreen.ProfileClickLogging

class NavigationClickListener(
    val fragment: HomeScreenFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.shortDisable()
        fragment.lifecycleScope.launch {
            ProfileClickLogging(fragment.logClickNavigation)()
        }
        // Unlike the search tap, this navigation does not first check that home is the current
        // destination.
        fragment.navController.navigate(
            R.id.profileFragmentContainer,
            null,
            null
        )
    }
}
