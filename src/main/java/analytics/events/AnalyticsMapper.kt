package analytics.events

import app.analytics11.AnalyticsEventBuilder
import app.analytics.firebase.ClickShowCourierMapToOrderAnalyticEvent
import app.analytics.mapper.AnalyticsEvent
import app.menu.MenuAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Maps a menu analytics event to its Firebase builder by event name.
 */
object AnalyticsMapper : AnalyticsEvent {
    /**
     * Only the courier-map click is mapped; every other name returns null, so callers must handle
     * null.
     */
    override fun map(
        domainEvent: MenuAnalyticsEvent,
        firebaseAnalytics: FirebaseAnalytics,
    ): AnalyticsEventBuilder? = when (domainEvent.name) {
        "click_button_show_courier_map_to_order" -> ClickShowCourierMapToOrderAnalyticEvent(
            domainEvent,
            firebaseAnalytics,
            // variant index of the shared event class
            24,
        )
        else -> null
    }
}
