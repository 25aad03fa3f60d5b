/*
 * Turns a domain event into an analytics event builder for the alcohol permission popup. An event
 * named view_popup_alcohol_permission gets a builder made from the event and FirebaseAnalytics,
 * and any other name gets null.
 */
package app.analytics13

import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object AlcoholPermissionMapper : AnalyticsEvent {
    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? {
        return when (domainEvent.name) {
            "view_popup_alcohol_permission" -> {
                // variant code expected by analytics4.AnalyticsEvent
                analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 7)
            }
            else -> null
        }
    }
}
