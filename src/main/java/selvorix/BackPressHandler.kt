/*
 * A back-press callback used as a function value: each press navigates up from the fragment and
 * ignores the callback argument.
 */
package selvorix

import androidx.activity.OnBackPressedCallback
import ua.obdavo.app.ui.support.orders.SelvoRixFragment

class BackPressHandler(private val fragment: SelvoRixFragment) :
    kotlin.Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.navController.navigateUp()
    }
}
