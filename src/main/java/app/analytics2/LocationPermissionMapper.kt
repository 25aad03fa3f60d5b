package app.analytics2

import app.analytics.events.AnalyticsEvent
import app.analytics.mapping.AnalyticsEventMapper
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object LocationPermissionMapper : AnalyticsEventMapper {
    /**
     * Only events named "location_permission" are mapped; every other event yields null.
     */
    override fun mapEvent(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? =
        if (domainEvent.name == "location_permission") {
            AnalyticsEvent(domainEvent, firebaseAnalytics, 25)
        } else null
}
