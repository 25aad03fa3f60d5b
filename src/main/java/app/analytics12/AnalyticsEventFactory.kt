/*
 * Maps a domain event to an analytics builder by name: four cart events about promo codes and
 * free-delivery rules each get an AnalyticsEvent, and any other name gets null.
 */
package app.analytics12

import analytics4.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import app.menu.Event
import app.analytics11.AnalyticsEventBuilder

// The last argument of AnalyticsEvent selects which cart event gets reported
object AnalyticsEventFactory : app.analytics10.AnalyticsEvent {
    /**
     * Matching uses the exact name string, so any other spelling falls to else and returns null,
     * which callers must handle as no event to report.
     */
    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? =
        when (domainEvent.name) {
            "view_promocode_error_popup_cart" ->
                AnalyticsEvent(domainEvent, firebaseAnalytics, 6)
            "click_decline_add_new_promocode_cart" ->
                AnalyticsEvent(domainEvent, firebaseAnalytics, 3)
            "success_add_new_promocode_cart" ->
                AnalyticsEvent(domainEvent, firebaseAnalytics, 4)
            "view_free_delivery_rules_popup_cart" ->
                AnalyticsEvent(domainEvent, firebaseAnalytics, 5)
            else -> null
        }
}
