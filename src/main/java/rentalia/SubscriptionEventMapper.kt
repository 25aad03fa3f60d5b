/*
 * Turns a domain event's name into the analytics builder for it, or null if the name is unknown.
 * The subscription-flow names build a ProfileActionEvent, each with its own fixed integer. The
 * card-deletion names build an analytics4.AnalyticsEvent with 0, 1 or 2. The mapper keeps no
 * state, so the same name always gives the same kind of builder and number.
 */
package rentalia

import app.analytics3.ProfileActionEvent
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import app.analytics10.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A singleton object, so every caller shares this one stateless mapper through the AnalyticsEvent
 * interface.
 */
internal object SubscriptionEventMapper : AnalyticsEvent {

    /**
     * Matches the whole name exactly and is case-sensitive, so a name with a different case or
     * extra whitespace falls to else and gives null. For example, "click_delete_my_card" gives
     * analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 0), while
     * "view_subscription_screen" gives ProfileActionEvent with 25.
     */
    override fun create(
        domainEvent: Event,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsEventBuilder? =
        when (domainEvent.name) {
            "view_popup_resume_subscription"                ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 23)
            "click_resume_subscription"                     ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 21)
            "click_payment_type_subscription"               ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 19)
            "view_popup_successful_resumed_subscription"    ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 24)
            "click_cancel_popup_subscription"               ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 16)
            "view_success_screen_payment_subscription"      ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 26)
            "view_payment_error_subscription"               ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 22)
            "click_popup_confirming_deletion_card"          ->  analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 1)
            "click_pay_subscription"                        ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 18)
            "click_delete_my_card"                          ->  analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 0)
            "click_cancel_screen_subscription"              ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 17)
            "click_profile_success_payment_subscription"    ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 20)
            "click_back_home_subscription"                  ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 14)
            "click_add_new_card_subscription"               ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 13)
            "view_popup_confirming_deletion_card"           ->  analytics4.AnalyticsEvent(domainEvent, firebaseAnalytics, 2)
            "view_subscription_screen"                      ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 25)
            "click_browse_restaurants_subscription"         ->  ProfileActionEvent(domainEvent, firebaseAnalytics, 15)
            else                                            ->  null
        }
}
