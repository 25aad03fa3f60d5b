/*
 * Fragment-result listener that asks the view model to log a content update only when the bundle
 * holds true under cardStatusBundleKey; a missing key reads as false.
 */
package app.subscription.navigation

import android.os.Bundle
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class CardStatusResultListener(
    private val fragment: SubscriptionDetailsFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(p0: String, p1: Bundle) {
        if (p1.getBoolean("cardStatusBundleKey")) {
            fragment.viewModel.logContentUpdate()
        }
    }

}
