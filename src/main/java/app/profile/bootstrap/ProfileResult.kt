/*
 * Results the executor dispatches to ProfileReducer: a subscription-only update, or a full update
 * of icon, items, subscription and referral settings.
 */
package app.profile.bootstrap

import app.menu.MultipleScaleImage
import profile.model.ProfileState as ProfileItem
import app.profile.model.Charge
import promo.ReferralSettings

sealed class ProfileResult {
    data class UpdateSubscription(val subscriptionStatus: Charge?) : ProfileResult()

    data class UpdateItems(
        val icon: MultipleScaleImage?,
        val profileItems: List<ProfileItem>,
        val isSubscriptionActive: Charge?,
        val referralSettings: ReferralSettings?,
    ) : ProfileResult()
}
