/*
 * Picks the analytics event builder for a domain Event by matching its name against eight known
 * names. create returns null for any other name, so callers have to handle a missing builder.
 */
package app.analytics3

import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object ProfileEventFactory : AnalyticsEvent {
    private const val EVENT_CLICK_SETTINGS_PROFILE = "click_settings_profile"
    private const val EVENT_CLICK_SUBSCRIPTION_PROFILE = "click_subscription_profile"
    private const val EVENT_SAVE_INFORMATION_PROFILE = "click_save_information_profile"
    private const val EVENT_CLICK_GO_TO_MY_PROFILE = "click_go_to_my_profile"
    private const val EVENT_CLICK_EDIT_PROFILE = "click_edit_profile"
    private const val EVENT_CLICK_ABOUT_PROFILE = "click_about_profile"
    private const val EVENT_CLICK_LOGOUT_PROFILE = "click_logout_profile"
    private const val EVENT_VIEW_INFORMATION_PROFILE = "view_information_profile"

    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? = when (domainEvent.name) {
        // Only modes 0 and 1 of ProfileActionEvent are built from this factory.
        EVENT_CLICK_SETTINGS_PROFILE -> ProfileActionEvent(domainEvent, firebaseAnalytics,0)
        // SaveOrViewInfoEvent treats every mode other than 1 as the save event, so 0 here selects
        // click_save_information_profile.
        EVENT_SAVE_INFORMATION_PROFILE -> SaveOrViewInfoEvent(domainEvent, firebaseAnalytics, 0)
        // These numbers are read by analytics4.AnalyticsEvent, not by ProfileActionEvent's table.
        EVENT_CLICK_GO_TO_MY_PROFILE -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 28)
        EVENT_CLICK_SUBSCRIPTION_PROFILE -> ProfileActionEvent(domainEvent, firebaseAnalytics, 1)
        EVENT_CLICK_EDIT_PROFILE -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 27)
        EVENT_CLICK_ABOUT_PROFILE -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 26)
        EVENT_CLICK_LOGOUT_PROFILE  -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 29)
        // Mode 1 selects view_information_profile, which matches the name matched here.
        EVENT_VIEW_INFORMATION_PROFILE -> SaveOrViewInfoEvent(domainEvent, firebaseAnalytics, 1)
        else -> null
    }
}
