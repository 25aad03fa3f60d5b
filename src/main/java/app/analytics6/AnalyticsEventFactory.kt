/*
 * Turns a domain event into the analytics builder that reports it, choosing only by the event's
 * name. Profile promo-code names become ProfileActionEvent with a fixed integer code, and the two
 * discount-banner names become PaymentFinishEvent. Any other name yields null, so callers must
 * handle events that are not tracked.
 */
package app.analytics6

import app.analytics10.AnalyticsEvent
import app.analytics11.AnalyticsEventBuilder
import app.analytics3.ProfileActionEvent
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsEventFactory : AnalyticsEvent {

    override fun create(domainEvent: Event, firebaseAnalytics: FirebaseAnalytics): AnalyticsEventBuilder? {
        // PaymentFinishEvent relies on 1 meaning the view banner and 0 the click banner, and only
        // 0 adds order_id, so swapping these codes changes both the sent name and its parameters.
        return when (domainEvent.name) {
            "open_list_promocodes_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 8)
            "add_new_promocode_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 2)
            "cancel_add_new_promocode_popup_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 3)
            "click_add_new_promocode_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 4)
            "click_copy_ref_promocode" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 5)
            "click_learn_more_promocode_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 6)
            "click_share_ref_promocode" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 7)
            "open_share_ref_promocode_profile" -> ProfileActionEvent(domainEvent, firebaseAnalytics, 9)
            "click_get_discount_banner_payment_finish" -> PaymentFinishEvent(domainEvent, firebaseAnalytics, 0)
            "view_get_discount_banner_payment_finish" -> PaymentFinishEvent(domainEvent, firebaseAnalytics, 1)
            else -> null
        }
    }
}
