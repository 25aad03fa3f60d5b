package app.analytics10

import app.analytics.events.AnalyticsEventMapper
import app.analytics.events2.PromoBannerEventFactory
import app.analytics11.AnalyticsEventBuilder
import app.analytics4.DeleteAccountEventMapper
import app.analytics6.AnalyticsEventFactory
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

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
                PromoBannerEventFactory,
                DeleteAccountEventMapper,
            )
        )
    }
}
