package app.payment.promocodes

import android.view.View
import ua.obdavo.app.ui.payment.promocodes.PromocodesFragment

/**
 * PromocodesBackClickListener is responsible for handling back navigation in the Promocode screen.
 *
 * @param fragment The Fragment instance that holds the Promocode screen.
 */
class PromocodesBackClickListener(private val fragment: PromocodesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The clicked view is ignored; every click goes to the fragment's navController.
        fragment.navController.navigateUp()
    }
}
