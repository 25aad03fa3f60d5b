/*
 * One-shot navigation events that ProfileExecutor publishes after handling a click; each label
 * names the screen or section the UI should open.
 */
package app.profile.bootstrap

sealed class ProfileLabel {
    object SubscriptionOpened : ProfileLabel()
    object MyOrdersOpened : ProfileLabel()
    object GoToMyProfileOpened : ProfileLabel()
    object AboutOpened : ProfileLabel()
    object SettingsOpened : ProfileLabel()
    object AdditionalOpened : ProfileLabel()
    object OpenOrdersOpened : ProfileLabel()
    object OpenReferralOpened : ProfileLabel()
    object OpenProfileOpened : ProfileLabel()
    object SupportOpened : ProfileLabel()
}
