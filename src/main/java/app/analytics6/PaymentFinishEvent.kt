/*
 * Supplies the event name and parameters for the discount banner on the payment-finish screen,
 * with type choosing between the view and click variants.
 */
package app.analytics6

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

class PaymentFinishEvent(
    event: Event,
    analytics: FirebaseAnalytics,
    val type: Int,
) : AnalyticsEventBuilder(event, analytics) {

    /**
     * Only type 1 gives the view name; 0 and any other value fall back to the click name.
     */
    val eventName = if (type == 1) {
        "view_get_discount_banner_payment_finish"
    } else {
        "click_get_discount_banner_payment_finish"
    }

    override fun buildBundle(event: Event): Bundle {
        return when (type) {
            // Type 0 sends order_id taken from the event's params; every other type sends no
            // parameters.
            0 -> bundleOf("order_id" to event.params["order_id"])
            else -> Bundle.EMPTY
        }
    }

    override fun eventName() = eventName
}
