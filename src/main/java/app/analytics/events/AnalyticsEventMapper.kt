/*
 * Maps a domain event to the analytics builder that reports it, choosing by the event's name
 * alone. It passes each builder a type number, and that number picks the event name the builder
 * sends. Unknown names give null.
 */
package app.analytics.events

import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEventMapper : AnalyticsEvent {
    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? {
        // For example, "view_error_submit_user_email" gives ErrorScreenEvent with type 0, and that
        // builder's eventName() returns the same name. Likewise
        // "view_verification_screen_user_email" gives DeleteAccountScreenEvent with type 0.
        return when (domainEvent.name) {
            "view_email_screen" -> analytics4.AnalyticsEvent(
                domainEvent,
                firebaseAnalytics,
                10
            )

            "skip_user_email" -> analytics4.AnalyticsEvent(
                domainEvent,
                firebaseAnalytics,
                8
            )

            "submit_user_email" -> analytics4.AnalyticsEvent(
                domainEvent,
                firebaseAnalytics,
                9
            )

            "view_error_submit_user_email" -> ErrorScreenEvent(
                domainEvent,
                firebaseAnalytics,
                0
            )

            "view_verification_screen_user_email" -> DeleteAccountScreenEvent(
                domainEvent,
                firebaseAnalytics,
                0
            )

            else -> null
        }
    }
}
