/*
 * Maps a domain event named "location_permission" to an analytics event builder created with the
 * value 25; any other event name yields null.
 */
package app.analytics2

import analytics4.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object LocationPermissionMapper : app.analytics10.AnalyticsEvent {
    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? =
        if (domainEvent.name == "location_permission") {
            AnalyticsEvent(domainEvent, firebaseAnalytics, 25)
        } else null
}
