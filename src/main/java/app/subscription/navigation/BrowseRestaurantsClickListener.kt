/*
 * Click handler that records a browse-restaurants analytics event with the loaded subscription id,
 * then navigates home from the subscription details screen.
 */
package app.subscription.navigation

import android.view.View
import app.binding.ErrorListBinding
import app.menu.Event
import subscription2.SubscriptionState
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

class BrowseRestaurantsClickListener constructor(
    private val fragment: SubscriptionDetailsFragment,
    binding: ErrorListBinding,
    private val state: SubscriptionState.Loaded
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.logSubscription.analytics.onResult(
            Event("click_browse_restaurants_subscription", mapOf("subscription_id" to state.subscriptionId.toString()))
        )
        // The navigation is requested against the subscription details destination id, with the
        // same ActionSubscriptionToHome arguments that ThankYouClickListener uses.
        fragment.navigateIfCurrent(
            R.id.subscriptionDetailsFragment,
            ActionSubscriptionToHome(-1L, -1L, -1L, false)
        )
    }

}
