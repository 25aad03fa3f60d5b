/*
 * Turns a domain event into a kind-0 PromoBannerEvent builder when its name is the main-screen
 * banner click; any other name gives null.
 */
package app.analytics.events2

import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object PromoBannerEventFactory : AnalyticsEvent {
    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? {
        return when (domainEvent.name) {
            "click_promo_banner_main_screen" -> PromoBannerEvent(domainEvent, firebaseAnalytics, 0)
            else -> null
        }
    }
}
