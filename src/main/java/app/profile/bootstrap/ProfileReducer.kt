/*
 * Applies executor results to State without side effects, returning a modified copy each time.
 */
package app.profile.bootstrap

import profile.model.ProfileState as ProfileItem
import com.arkivanov.mvikotlin.core.store.Reducer

class ProfileReducer : Reducer<State, ProfileResult> {
    /**
     * UpdateItems replaces icon, items and subscription status together; UpdateSubscription swaps
     * only Subscription entries and keeps their order, so [A, Subscription(old), B] becomes [A,
     * Subscription(new), B].
     */
    override fun State.reduce(result: ProfileResult): State = when (result) {
        is ProfileResult.UpdateItems -> copy(
            icon = result.icon,
            items = result.profileItems,
            isSubscriptionActive = result.isSubscriptionActive
        )
        is ProfileResult.UpdateSubscription -> copy(
            items = items.map { item ->
                when (item) {
                    is ProfileItem.Subscription -> ProfileItem.Subscription(result.subscriptionStatus)
                    else -> item
                }
            },
            isSubscriptionActive = result.subscriptionStatus
        )
    }
}
