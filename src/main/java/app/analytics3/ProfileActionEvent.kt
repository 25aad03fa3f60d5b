/*
 * Turns a domain Event into an analytics event. Both the event name and the parameter keys are
 * chosen by the integer mode given at construction. The name is fixed once when the object is
 * built. buildBundle copies only the params entries that the same mode lists, under the same key
 * names. The inherited AnalyticsEventBuilder is given eventName() and buildBundle() through these
 * overrides. Both when tables have to be changed together, because a mode added to only one of
 * them falls into the other table's fallback branch.
 */
package app.analytics3

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics11.AnalyticsEventBuilder
import app.menu.Event
import com.google.firebase.analytics.FirebaseAnalytics

class ProfileActionEvent(
    domainEvent: Event,
    firebaseAnalytics: FirebaseAnalytics,
    private val mode: Int,
) : AnalyticsEventBuilder(domainEvent, firebaseAnalytics) {

    /**
     * Modes 0 to 26 each map to one name. Any other mode, whether negative or above 26, falls back
     * to the settings click name, the same name as mode 0.
     */
    private val eventName = when (mode) {
        0 -> EVENT_CLICK_SETTINGS_PROFILE
        1 -> EVENT_CLICK_SUBSCRIPTION_PROFILE
        2 -> EVENT_ADD_NEW_PROMOCODE_PROFILE
        3 -> EVENT_CANCEL_ADD_NEW_PROMOCODE_POPUP_PROFILE
        4 -> EVENT_CLICK_ADD_NEW_PROMOCODE_PROFILE
        5 -> EVENT_CLICK_COPY_REF_PROMOCODE
        6 -> EVENT_CLICK_LEARN_MORE_PROMOCODE_PROFILE
        7 -> EVENT_CLICK_SHARE_REF_PROMOCODE
        8 -> EVENT_OPEN_LIST_PROMOCODES_PROFILE
        9 -> EVENT_OPEN_SHARE_REF_PROMOCODE_PROFILE
        10 -> EVENT_CLICK_MAIL_NOTIFICATIONS_SETTINGS
        11 -> EVENT_CLICK_NOTIFICATIONS_SETTINGS
        12 -> EVENT_CLICK_PUSH_NOTIFICATION_SETTINGS
        13 -> EVENT_CLICK_ADD_NEW_CARD_SUBSCRIPTION
        14 -> EVENT_CLICK_BACK_HOME_SUBSCRIPTION
        15 -> EVENT_CLICK_BROWSE_RESTAURANTS_SUBSCRIPTION
        16 -> EVENT_CLICK_CANCEL_POPUP_SUBSCRIPTION
        17 -> EVENT_CLICK_CANCEL_SCREEN_SUBSCRIPTION
        18 -> EVENT_CLICK_PAY_SUBSCRIPTION
        19 -> EVENT_CLICK_PAYMENT_TYPE_SUBSCRIPTION
        20 -> EVENT_CLICK_PROFILE_SUCCESS_PAYMENT_SUBSCRIPTION
        21 -> EVENT_CLICK_RESUME_SUBSCRIPTION
        22 -> EVENT_VIEW_PAYMENT_ERROR_SUBSCRIPTION
        23 -> EVENT_VIEW_POPUP_RESUME_SUBSCRIPTION
        24 -> EVENT_VIEW_POPUP_SUCCESSFUL_RESUMED_SUBSCRIPTION
        25 -> EVENT_VIEW_SUBSCRIPTION_SCREEN
        26 -> EVENT_VIEW_SUCCESS_SCREEN_PAYMENT_SUBSCRIPTION
        else -> EVENT_CLICK_SETTINGS_PROFILE
    }

    /**
     * Returns the name chosen in the constructor, so the result is the same on every call for one
     * object.
     */
    override fun eventName(): String = eventName

    /**
     * Picks the keys by mode and copies each value from domainEvent.params under the same key,
     * with no conversion. For example, mode 16 yields a bundle holding subscription_id,
     * subscription_price and currency.
     */
    override fun buildBundle(domainEvent: Event): Bundle {
        return when (mode) {
            // Bundle.EMPTY is one shared, read-only empty Bundle, so this mode sends no
            // parameters.
            0 -> Bundle.EMPTY

            1 -> bundleOf(
                "subscription_status" to domainEvent.params["subscription_status"]
            )

            2 -> bundleOf(
                "promocode_id" to domainEvent.params["promocode_id"]
            )

            3 -> Bundle.EMPTY
            4 -> Bundle.EMPTY

            5 -> bundleOf(
                "promocode_name" to domainEvent.params["promocode_name"]
            )

            // bundleOf() with no pairs builds a new empty Bundle. It sends no parameters, like the
            // Bundle.EMPTY modes, but it is a separate instance that can be written to.
            6 -> bundleOf()

            7 -> bundleOf(
                "promocode_name" to domainEvent.params["promocode_name"]
            )

            8 -> Bundle.EMPTY
            9 -> Bundle.EMPTY

            10 -> bundleOf(
                "email" to domainEvent.params["email"]
            )

            // Mode 11 is the only mode that sends both the push value and the email value.
            11 -> bundleOf(
                "push" to domainEvent.params["push"],
                "email" to domainEvent.params["email"]
            )

            12 -> bundleOf(
                "push" to domainEvent.params["push"]
            )

            13 -> Bundle.EMPTY
            14 -> Bundle.EMPTY

            15 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"]
            )

            // Modes 16, 17, 18, 21 and 24 all send the same three subscription fields.
            16 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"],
                "subscription_price" to domainEvent.params["subscription_price"],
                "currency" to domainEvent.params["currency"]
            )

            17 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"],
                "subscription_price" to domainEvent.params["subscription_price"],
                "currency" to domainEvent.params["currency"]
            )

            18 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"],
                "subscription_price" to domainEvent.params["subscription_price"],
                "currency" to domainEvent.params["currency"]
            )

            19 -> Bundle.EMPTY

            20 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"]
            )

            21 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"],
                "subscription_price" to domainEvent.params["subscription_price"],
                "currency" to domainEvent.params["currency"]
            )

            // The payment error mode sends its reason and an error_after value instead of any
            // subscription field.
            22 -> bundleOf(
                "error_reason" to domainEvent.params["error_reason"],
                "error_after" to domainEvent.params["error_after"]
            )

            23 -> Bundle.EMPTY

            24 -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"],
                "subscription_price" to domainEvent.params["subscription_price"],
                "currency" to domainEvent.params["currency"]
            )

            // Mode 26, and any mode without a branch of its own, goes past this branch to else,
            // which sends subscription_id alone.
            25 -> bundleOf(
                "subscription_status" to domainEvent.params["subscription_status"]
            )

            else -> bundleOf(
                "subscription_id" to domainEvent.params["subscription_id"]
            )
        }
    }

    /**
     * Name strings for every mode. They are private, so a name that is also used elsewhere, such
     * as click_settings_profile, is declared again in ProfileEventFactory.
     */
    companion object {
        private const val EVENT_CLICK_SETTINGS_PROFILE = "click_settings_profile"
        private const val EVENT_CLICK_MAIL_NOTIFICATIONS_SETTINGS = "click_mail_notifications_settings"
        private const val EVENT_CLICK_NOTIFICATIONS_SETTINGS = "click_notifications_settings"
        private const val EVENT_CLICK_PUSH_NOTIFICATION_SETTINGS = "click_push_notifications_settings"
        private const val EVENT_CLICK_ADD_NEW_CARD_SUBSCRIPTION  = "click_add_new_card_subscription"
        private const val EVENT_CLICK_BACK_HOME_SUBSCRIPTION = "click_back_home_subscription"
        private const val EVENT_CLICK_BROWSE_RESTAURANTS_SUBSCRIPTION = "click_browse_restaurants_subscription"
        private const val EVENT_CLICK_CANCEL_POPUP_SUBSCRIPTION = "click_cancel_popup_subscription"
        private const val EVENT_CLICK_CANCEL_SCREEN_SUBSCRIPTION = "click_cancel_screen_subscription"
        private const val EVENT_CLICK_PAY_SUBSCRIPTION = "click_pay_subscription"
        private const val EVENT_CLICK_PAYMENT_TYPE_SUBSCRIPTION = "click_payment_type_subscription"
        private const val EVENT_CLICK_PROFILE_SUCCESS_PAYMENT_SUBSCRIPTION = "click_profile_success_payment_subscription"
        private const val EVENT_CLICK_RESUME_SUBSCRIPTION = "click_resume_subscription"
        private const val EVENT_VIEW_PAYMENT_ERROR_SUBSCRIPTION  = "view_payment_error_subscription"
        private const val EVENT_VIEW_POPUP_RESUME_SUBSCRIPTION = "view_popup_resume_subscription"
        private const val EVENT_VIEW_POPUP_SUCCESSFUL_RESUMED_SUBSCRIPTION = "view_popup_successful_resumed_subscription"
        private const val EVENT_CLICK_ADD_NEW_PROMOCODE_PROFILE = "click_add_new_promocode_profile"
        private const val EVENT_CANCEL_ADD_NEW_PROMOCODE_POPUP_PROFILE = "cancel_add_new_promocode_popup_profile"
        private const val EVENT_CLICK_COPY_REF_PROMOCODE = "click_copy_ref_promocode"
        private const val EVENT_CLICK_LEARN_MORE_PROMOCODE_PROFILE = "click_learn_more_promocode_profile"
        private const val EVENT_CLICK_SHARE_REF_PROMOCODE = "click_share_ref_promocode"
        private const val EVENT_OPEN_LIST_PROMOCODES_PROFILE = "open_list_promocodes_profile"
        private const val EVENT_OPEN_SHARE_REF_PROMOCODE_PROFILE = "open_share_ref_promocode_profile"
        private const val EVENT_ADD_NEW_PROMOCODE_PROFILE = "add_new_promocode_profile"
        private const val EVENT_CLICK_SUBSCRIPTION_PROFILE = "click_subscription_profile"
        private const val EVENT_VIEW_SUBSCRIPTION_SCREEN = "view_subscription_screen"
        private const val EVENT_VIEW_SUCCESS_SCREEN_PAYMENT_SUBSCRIPTION = "view_success_screen_payment_subscription"
    }
}
