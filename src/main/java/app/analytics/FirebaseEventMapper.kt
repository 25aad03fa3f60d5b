/*
 * Turns a domain Event into a Firebase analytics event builder by matching the event's name
 * against ten sign-up and phone-verification names. Each match builds analytics4.AnalyticsEvent
 * from the event, the FirebaseAnalytics instance and an integer from 14 to 23, one per name in the
 * listed order. Names must match exactly, case included. Any other name yields null, so callers
 * must handle an event that has no mapping.
 */
package app.analytics

import app.analytics11.AnalyticsEventBuilder
import app.analytics10.AnalyticsEvent
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseEventMapper : AnalyticsEvent {
    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? = when (domainEvent.name) {
        "change_country_code" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 14)
        "click_about_signup_screen" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 15)
        "click_get_call" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 16)
        "click_resend_code" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 17)
        "click_settings_signup_screen" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 18)
        "click_support_signup_screen" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 19)
        "submit_mobile_number" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 20)
        "submit_verification_code" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 21)
        "view_mobile_verification_screen" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 22)
        "view_signup_screen" -> analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 23)
        else -> null
    }
}
