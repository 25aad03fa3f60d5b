/*
 * Maps a numeric kind to an analytics event name and its parameter bundle. Kind 0 sends the
 * banner's type and position, and every other kind sends an empty bundle.
 */
package app.analytics.events2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

class PromoBannerEvent(
    domainEvent: Event,
    analytics: FirebaseAnalytics,
    val kind: Int,
) : AnalyticsEventBuilder(domainEvent, analytics) {

    override fun eventName(): String =
        when (kind) {
            0 -> "click_promo_banner_main_screen"
            1 -> "click_got_it_delete_account_profile"
            else -> "view_successful_delete_account_profile"
        }

    override fun buildBundle(event: Event): Bundle =
        when (kind) {
            // banner_position is parsed with toInt, so a missing value becomes null and a
            // non-numeric one throws NumberFormatException.
            0 -> bundleOf(
                "banner_type" to event.params["banner_type"],
                "banner_position" to event.params["banner_position"]?.toInt()
            )
            else -> Bundle.EMPTY
        }
}
