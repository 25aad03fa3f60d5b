package app.analytics10

import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Maps an app event to the builder of the Firebase event it is sent as, or to null when this
 * mapper does not handle the event's name.
 */
interface AnalyticsEvent {
    fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder?
}
