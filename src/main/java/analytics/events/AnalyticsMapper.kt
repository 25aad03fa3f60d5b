/*
 * Turns a domain Event into an analytics builder by matching its name. Only the courier-map button
 * click produces a builder, using variant 24; any other name returns null.
 */
package analytics.events

import app.analytics11.AnalyticsEventBuilder
import app.analytics10.AnalyticsEvent
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsMapper : AnalyticsEvent {
    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics,
    ): AnalyticsEventBuilder? = when (domainEvent.name) {
        "click_button_show_courier_map_to_order" -> analytics4.AnalyticsEvent(
            domainEvent,
            firebaseAnalytics,
            // variant index of the shared event class
            24,
        )
        else -> null
    }
}
