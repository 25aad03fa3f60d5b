package app.analytics10

import analytics.events.AnalyticsMapper
import analytics5.AnalyticsEventDispatcher
import app.analytics.FirebaseEventMapper
import app.analytics.events.AnalyticsEventMapper
import app.analytics.events2.PromoBannerEventFactory
import app.analytics11.AnalyticsEventBuilder
import app.analytics2.LocationPermissionMapper
import app.analytics3.ProfileEventFactory
import app.analytics4.DeleteAccountEventMapper
import app.analytics6.AnalyticsEventFactory
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics
import rentalia.SubscriptionEventMapper

/**
 * Asks each mapper in turn and answers with the first builder one of them makes, or null when
 * none handles the event.
 */
class AnalyticsEventBuilders(private val mappers: List<AnalyticsEvent>) : AnalyticsEvent {

    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? =
        mappers.firstNotNullOfOrNull { it.create(domainEvent, firebaseAnalytics) }

    companion object {
        @JvmField
        val instance = AnalyticsEventBuilders(
            listOf(
                AnalyticsEventMapper,
                AnalyticsEventFactory,
                app.analytics12.AnalyticsEventFactory,
                PromoBannerEventFactory,
                DeleteAccountEventMapper,
                ProfileEventFactory,
                LocationPermissionMapper,
                AnalyticsMapper,
                FirebaseEventMapper,
                SubscriptionEventMapper,
                AnalyticsEventDispatcher,
            )
        )
    }
}
