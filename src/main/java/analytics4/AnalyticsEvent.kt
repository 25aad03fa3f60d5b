/*
 * Turns an Event into one named analytics event with a parameter Bundle, chosen entirely by the
 * integer variant. The name is computed once at construction from variant, and eventName returns
 * it, while buildBundle switches on the same variant to copy that event's keys from event.params
 * into a Bundle. The two when tables have to stay aligned by number: variant 0 and any value above
 * 29 get the name click_delete_my_card and an empty bundle, and variant 29 also gets an empty
 * bundle through the else branch.
 */
package analytics4

import app.analytics11.AnalyticsEventBuilder
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import app.menu.Event

// The variant number selects which analytics event this instance reports.
internal class AnalyticsEvent(
    event: Event,
    analytics: FirebaseAnalytics,
    val variant: Int,
) : AnalyticsEventBuilder(event, analytics){

    /**
     * Each of variants 1 to 29 has its own name, and every other value, including 0 and negatives,
     * falls to the else name, so an unexpected variant reports click_delete_my_card instead of
     * failing.
     */
    val name: String = when (variant) {
        1 -> "click_popup_confirming_deletion_card"
        2 -> "view_popup_confirming_deletion_card"
        3 -> "click_decline_add_new_promocode_cart"
        4 -> "success_add_new_promocode_cart"
        5 -> "view_free_delivery_rules_popup_cart"
        6 -> "view_promocode_error_popup_cart"
        7 -> "view_popup_alcohol_permission"
        8 -> "skip_user_email"
        9 -> "submit_user_email"
        10 -> "view_email_screen"
        11 -> "click_resend_invoice_order_details"
        12 -> "view_resend_invoice_success_popup"
        13 -> "view_resend_success_toast_order_details"
        14 -> "change_country_code"
        15 -> "click_about_signup_screen"
        16 -> "click_get_call"
        17 -> "click_resend_code"
        18 -> "click_settings_signup_screen"
        19 -> "click_support_signup_screen"
        20 -> "submit_mobile_number"
        21 -> "submit_verification_code"
        22 -> "view_mobile_verification_screen"
        23 -> "view_signup_screen"
        24 -> "click_button_show_courier_map_to_order"
        25 -> "location_permission"
        26 -> "click_about_profile"
        27 -> "click_edit_profile"
        28 -> "click_go_to_my_profile"
        29 -> "click_logout_profile"
        else -> "click_delete_my_card"

    }

    /**
     * Reads from the event passed in here, not from the one given to the constructor; a key
     * missing from event.params is still written into the bundle, with a null value.
     */
    override fun buildBundle(event: Event): Bundle {
        return when (variant) {
            // Variant 0 has no case in the name table, so this empty bundle goes out under the
            // else name click_delete_my_card.
            0 -> Bundle.EMPTY
            1 -> bundleOf(
                Pair("choice", event.params["choice"])
            )
            2 -> Bundle.EMPTY
            3 -> Bundle.EMPTY
            4 -> bundleOf(
                Pair("promocode_id", event.params["promocode_id"])
            )
            // The only variant that forwards five keys; each is copied under the same key it has
            // in event.params.
            5 -> bundleOf(
                Pair("subscription_id", event.params["subscription_id"]),
                Pair("value", event.params["value"]),
                Pair("quantity", event.params["quantity"]),
                Pair("type_op_popup", event.params["type_op_popup"]),
                Pair("currency", event.params["currency"])
            )
            6 -> Bundle.EMPTY
            7 -> bundleOf(
                Pair("supplier_id", event.params["supplier_id"]),
                Pair("permission", event.params["permission"])
            )
            8 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            // email_push is converted with toInt() only when present, so a null stays null, but
            // any failure of that conversion propagates out of buildBundle.
            9 -> bundleOf(
                Pair("flow", event.params["flow"]),
                Pair("email_push", event.params["email_push"]?.toInt())
            )
            10 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            11 -> bundleOf(
                Pair("user_id", event.params["user_id"]),
                Pair("order_id", event.params["order_id"])
            )
            12 -> bundleOf(
                Pair("user_id", event.params["user_id"]),
                Pair("order_id", event.params["order_id"]),
                Pair("send_button", event.params["send_button"])
            )
            13 -> bundleOf(
                Pair("user_id", event.params["user_id"]),
                Pair("order_id", event.params["order_id"])
            )
            14 -> bundleOf(
                Pair("flow", event.params["flow"]),
                Pair("country_iso", event.params["country_iso"])
            )
            15 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            16 -> bundleOf(
                Pair("flow", event.params["flow"]),
                Pair("country_iso", event.params["country_iso"])
            )
            17 -> bundleOf(
                Pair("flow", event.params["flow"]),
                Pair("country_iso", event.params["country_iso"])
            )
            18 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            19 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            20 -> bundleOf(
                Pair("flow", event.params["flow"]),
                Pair("country_iso", event.params["country_iso"])
            )
            21 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            22 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            23 -> bundleOf(
                Pair("flow", event.params["flow"])
            )
            24 -> bundleOf(
                Pair("order_id", event.params["order_id"]),
                Pair("show_map", event.params["show_map"])
            )
            25 -> bundleOf(
                Pair("access_granted", event.params["access_granted"]),
                Pair("language_code", event.params["language_code"]),
                Pair("latitude", event.params["latitude"]),
                Pair("longitude", event.params["longitude"])
            )
            // Variants 26 to 28 send no parameters, and variant 29 reaches the else branch below
            // with the same empty result.
            26 -> Bundle.EMPTY
            27 -> Bundle.EMPTY
            28 -> Bundle.EMPTY
            else  -> Bundle.EMPTY

        }

    }

    /**
     * Returns the name fixed at construction; variant is a val, so the name and the bundle branch
     * always agree for one instance.
     */
    override fun eventName(): String = name

}
