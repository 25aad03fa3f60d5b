/*
 * A click listener that navigates up from the given fragment, whatever view was clicked.
 */
package selvorix

import android.view.View
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class BackButtonListener(private val fragment: SelvoRixFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navController.navigateUp()
    }
}
