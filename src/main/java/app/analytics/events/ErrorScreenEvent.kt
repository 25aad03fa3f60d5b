/*
 * Builds one of two screen events chosen by the type number, which picks both the event name and
 * its bundle.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

internal class ErrorScreenEvent(
    domainEvent: Event,
    analytics: FirebaseAnalytics,
    // Selects which of the events handled by this builder is reported.
    private val type: Int
) : AnalyticsEventBuilder(domainEvent, analytics) {
    override fun eventName(): String {
        return when (type) {
            0 -> "view_error_submit_user_email"
            else -> "view_delete_account_screen_profile"
        }
    }

    override fun buildBundle(event: Event): Bundle {
        return when (type) {
            // Type 0 sends only error_reason. Every other type sends only screen_type. Either
            // value is null when it is absent from params.
            0 -> bundleOf("error_reason" to event.params["error_reason"])
            else -> bundleOf("screen_type" to event.params["screen_type"])
        }
    }
}
