/*
 * Click handler for the thank-you button shown in the Idle state. It navigates home from the
 * subscription details destination without logging any analytics event.
 */
package app.subscription.navigation

import android.view.View
import app.binding.ErrorListBinding
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

internal class ThankYouClickListener constructor(
    private val fragment: SubscriptionDetailsFragment,
    binding: ErrorListBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigateIfCurrent(
            R.id.subscriptionDetailsFragment,
            ActionSubscriptionToHome(-1L, -1L, -1L, false)
        )
    }
}
