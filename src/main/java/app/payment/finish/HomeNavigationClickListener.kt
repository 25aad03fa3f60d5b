/*
 * Click handler that opens the home screen through the payment-finish-to-home action. It passes -1
 * for the supplier id and both chain ids, and turns the loyalty message off.
 */
package app.payment.finish

import android.os.Bundle
import android.view.View
import ua.obdavo.app.R
import ua.obdavo.app.ui.payment.finish.PaymentFinishFragment

class HomeNavigationClickListener(
        private val fragment: PaymentFinishFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            // No NavOptions are passed, so the options the action declares in the navigation graph
            // apply.
            fragment.navController.navigate(
                R.id.action_paymentFinishFragment_to_homeScreenFragment,
                Bundle().apply {
                    putLong("supplierId", -1)
                    putLong("chainNearestId", -1)
                    putLong("chainId", -1)
                    putBoolean("showInAppLoyaltyMessage", false)
                },
                null
            )
        }
    }
