/*
 * Builds one of three screen events, chosen by the type number. The event name and the parameter
 * bundle are both picked by that same type, so the two switches must stay in step.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

internal class DeleteAccountScreenEvent(
    domainEvent: Event,
    analytics: FirebaseAnalytics,
    // Selects which of the events handled by this builder is reported.
    private val type: Int
) : AnalyticsEventBuilder(domainEvent, analytics) {
    override fun eventName(): String {
        return when (type) {
            0 -> "view_verification_screen_user_email"
            1 -> "click_delete_account_profile"
            else -> "view_error_delete_account_screen_profile"
        }
    }

    override fun buildBundle(event: Event): Bundle {
        // Types 0 and 1 send an empty bundle. Any other type copies screen_type and error_reason
        // from the event's params, and a key missing there is put into the bundle as null.
        return when (type) {
            0 -> bundleOf()
            1 -> Bundle.EMPTY
            else -> bundleOf(
                "screen_type" to event.params["screen_type"],
                "error_reason" to event.params["error_reason"]
            )
        }
    }
}
