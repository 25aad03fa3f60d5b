/*
 * Handles rate-screen navigation effects: the home-screen effect may show a success snackbar
 * first, then navigates home.
 */
package app.nps.rate

import android.os.Bundle
import app.rate.nps.NPSRateNavigation
import app.snackbar.SuccessSnackbar
import ua.obdavo.app.R
import ua.obdavo.app.ui.rate.nps.NPSRateFragment

fun NPSRateFragment.navigateHome(it: NPSRateNavigation) {
    // Any other navigation value is ignored.
    when (it) {
        is NPSRateNavigation.NavigateToHomeScreen -> {
            if (it.withSuccessMessage) {
                SuccessSnackbar.showSuccessResource(requireView(), R.string.review_success_alert)
                    .show()
            }
            // Arguments are fixed: each id is -1, the loyalty message flag is false, and no
            // navigation options are passed.
            navController.navigate(
                R.id.actionNpsRateToHome,
                Bundle().apply {
                    putLong("supplierId", -1L)
                    putLong("chainNearestId", -1L)
                    putLong("chainId", -1L)
                    putBoolean("showInAppLoyaltyMessage", false)
                },
                null
            )
        }
        else -> Unit
    }
}
