/*
 * Suspends while the flow is collected, handing each SubscriptionEvent in order to a
 * SubscriptionEventCollector bound to the given fragment.
 */
package app.subscription.navigation

import kotlinx.coroutines.flow.Flow
import subscription2.SubscriptionEvent
import ua.obdavo.app.ui.profile.subscription.SubscriptionDetailsFragment

suspend fun CollectSubscriptionEvents(
    flow: Flow<SubscriptionEvent>,
    fragment: SubscriptionDetailsFragment,
) {
    flow.collect(SubscriptionEventCollector(fragment))
}
