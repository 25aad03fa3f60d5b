/*
 * Opens the map from the home screen when the action button on the idle error screen is tapped.
 */
package app.home

import android.view.View
import ua.obdavo.app.ui.main.v2.HomeScreenFragment

class RetryClickListener2(
    val fragment: HomeScreenFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.openMap()
    }
}
