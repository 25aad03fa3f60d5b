/*
 * Lists what the profile screen can ask of ProfileExecutor: one object per click or refresh, and
 * SubscriptionStatusChanged, which carries a new Charge that may be null.
 */
package app.profile.bootstrap

import app.profile.model.Charge

sealed class ProfileIntent {
    object SubscriptionClick : ProfileIntent()
    object SupportClick : ProfileIntent()
    object Refresh : ProfileIntent()
    object MyOrdersClick : ProfileIntent()
    object GoToMyProfileClick : ProfileIntent()
    object AboutClick : ProfileIntent()
    object SettingsClick : ProfileIntent()
    object AdditionalClick : ProfileIntent()
    object OpenOrdersClick : ProfileIntent()
    object OpenReferralClick : ProfileIntent()
    object OpenProfileClick : ProfileIntent()
    data class SubscriptionStatusChanged(val subscriptionState: Charge?) : ProfileIntent()
}
