/*
 * Defines the actions the executor handles internally: a full load of profile items, user icon,
 * subscription and referral settings, or a subscription update alone.
 */
package app.profile.bootstrap

import app.menu.User
import profile.model.ProfileState as ProfileItem
import app.profile.model.Charge
import promo.ReferralSettings

sealed class ProfileAction {
    class ItemsLoaded(
        val items: List<ProfileItem>,
        val icon: User?,
        val subscriptionState: Charge,
        val referralSettings: ReferralSettings?,
    ) : ProfileAction()

    class SubscriptionLoaded(val subscriptionState: Charge) : ProfileAction()
}
