/*
 * Opens the delivery options dialog over the home screen and logs the address click. The dialog is
 * shown in the fragment's child fragment manager and tagged with its class's simple name.
 */
package app.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import analytics.mainscreen.AddressClickLogging
import kotlinx.coroutines.launch
import ua.obdavo.app.ui.main.v2.HomeScreenFragment
import app.ui.shortDisable
import app.ui.tips.DeliveryOptionsFragment

class DeliveryOptionsClickListener(
    val fragment: HomeScreenFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        v.shortDisable()
        val childFragmentManager = fragment.childFragmentManager
        DeliveryOptionsFragment().apply {
            // The home fragment is the dialog's listener, so the dialog's results go back to it.
            listener = fragment
        }.show(childFragmentManager, DeliveryOptionsFragment::class.java.simpleName)
        // Logging is launched after show and does not block the click handler.
        fragment.lifecycleScope.launch {
            AddressClickLogging(fragment.logClickNavigation)()
        }
    }
}
