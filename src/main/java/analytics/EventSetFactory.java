/*
 * Builds one analytics tracker per call to get(), chosen by caseId: 0 gives an Adjust tracker, 1
 * an AppsFlyer tracker, and any other value a Firebase tracker. Each branch takes the app, the
 * logger and one more dependency from the providers and checks them. It then builds a fixed set of
 * accepted event names and passes that set to the tracker together with the SDK handle it needs.
 * The third provider yields a different type per case: an app token string, a SessionCache or a
 * KeyValueStore. The constructor only stores references, so every SDK call happens inside get().
 */
package analytics;

import android.app.Application;

import af.Provider;

import cf.ArrayUtils;
import cf.SetFactory;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import ge.Factory;

import ja.NullChecks;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import analytics3.AdjustAnalyticsTracker;
import analytics3.AppsFlyerAnalyticsTracker;

import app.analytics10.FirebaseEventTracker;

import ua.obdavo.app.R;
import ua.obdavo.app.SelroNix;

import app.api.KeyValueStore;

import xy.SessionCache;

import z4.AppModule;

import util.log.Logger;

/**
 * Builds the Adjust, AppsFlyer or Firebase tracker with its set of accepted event names; caseId selects which one.
 */
public final class EventSetFactory implements Factory {

    /**
     * Selects the branch in get(): only 0 and 1 are matched, and every other value, including
     * negatives, falls to the Firebase branch.
     */
    public final int caseId;

    /**
     * Only passed to Objects.requireNonNull in get(), so a null module throws NullPointerException
     * there, after all three providers have already been queried.
     */
    public final AppModule module;

    /**
     * Must yield an Application subclass, because case 1 reads it as an Application to load the
     * AppsFlyer dev key from resources.
     */
    public final Provider<SelroNix> appProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Raw provider whose result is cast per case: String app token for 0, SessionCache for 1,
     * KeyValueStore otherwise. A provider of the wrong type for the chosen case throws
     * ClassCastException inside get().
     */
    public final Provider settingsProvider;

    public EventSetFactory(
            AppModule module,
            Provider appProvider,
            Provider loggerProvider,
            Provider settingsProvider,
            int caseId) {
        this.caseId = caseId;
        // Every branch stores the same four references, so caseId does not change the stored state
        // and only matters when get() runs.
        if (caseId != 1) {
            if (caseId != 2) {
                this.module = module;
                this.appProvider = appProvider;
                this.loggerProvider = loggerProvider;
                this.settingsProvider = settingsProvider;
                return;
            }
            this.module = module;
            this.appProvider = appProvider;
            this.loggerProvider = loggerProvider;
            this.settingsProvider = settingsProvider;
            return;
        }
        this.module = module;
        this.appProvider = appProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new name set and a new tracker, and nothing is cached between calls.
        switch (caseId) {
            case 0:
                {
                    AppModule module = this.module;
                    SelroNix app = appProvider.get();
                    Logger logger = loggerProvider.get();
                    String appToken = (String) settingsProvider.get();
                    Objects.requireNonNull(module);
                    NullChecks.checkNotNullParameter(app, "context");
                    NullChecks.checkNotNullParameter(logger, "logger");
                    NullChecks.checkNotNullParameter(appToken, "appToken");
                    // Eight accepted names: the seven of the AppsFlyer set below plus
                    // country_updated.
                    Set set = SetFactory.setOf(new String[]{"add_to_cart", "signup_success", "view_item", "ecommerce_purchase",
                            "begin_checkout", "view_item_list", "view_search_results", "country_updated"});
                    // Starts the Adjust SDK in production mode with the token before the tracker
                    // exists, so each get() call for case 0 calls Adjust.onCreate again.
                    Adjust.onCreate(new AdjustConfig(app, appToken, "production"));
                    return new AdjustAnalyticsTracker(set, logger);
                }
            case 1:
                {
                    AppModule module = this.module;
                    // The SelroNix is used as an Application here, because the AppsFlyer tracker
                    // takes the application.
                    Application application = appProvider.get();
                    Logger logger = loggerProvider.get();
                    SessionCache sessionCache = (SessionCache) settingsProvider.get();
                    Objects.requireNonNull(module);
                    NullChecks.checkNotNullParameter(application, "context");
                    NullChecks.checkNotNullParameter(logger, "logger");
                    NullChecks.checkNotNullParameter(sessionCache, "sessionCache");
                    // Seven names, so country_updated is accepted by the Adjust and Firebase
                    // trackers but not by this one.
                    Set set = SetFactory.setOf(new String[]{"ecommerce_purchase", "view_item_list", "view_item", "add_to_cart",
                            "begin_checkout", "view_search_results", "signup_success"});
                    AppsFlyerLib instance = AppsFlyerLib.getInstance();
                    // The dev key comes from the app's string resources, not from a provider, so
                    // changing it means changing R.string.appsflyer_dev_key.
                    String devKey = application.getString(R.string.appsflyer_dev_key);
                    NullChecks.checkNotNullExpressionValue(devKey, "context.getString(R.string.appsflyer_dev_key)");
                    NullChecks.checkNotNullExpressionValue(instance, "appsFlyer");
                    // This branch starts nothing itself; the shared AppsFlyerLib instance, the dev
                    // key, the session cache and the application all go to the tracker's
                    // constructor.
                    return new AppsFlyerAnalyticsTracker(set, instance, devKey, sessionCache, application, logger);
                }
            default:
                {
                    AppModule module = this.module;
                    SelroNix app = appProvider.get();
                    Logger logger = loggerProvider.get();
                    KeyValueStore settings = (KeyValueStore) settingsProvider.get();
                    Objects.requireNonNull(module);
                    NullChecks.checkNotNullParameter(app, "context");
                    NullChecks.checkNotNullParameter(logger, "logger");
                    NullChecks.checkNotNullParameter(settings, "settings");
                    // Built with 26, the same count as baseEvents. Later, its getEventNames and
                    // getMoreEventNames results are added to the set as two more name groups.
                    NullChecks eventGroups = new NullChecks(26);
                    String[] baseEvents = {"view_item", "view_item_list", "view_list_suppliers", "popup_inaccessible_supplier",
                            "view_address_confirmation_alert", "view_popup_alcohol_permission",
                            "interaction_address_confirmation_alert", "click_list_orders", "view_orders_list",
                            "click_supplier_info", "click_supplier_item_category", "click_supplier_reviews",
                            "click_menu_navigation", "click_courier_contact_active_order", "change_address_cart",
                            "click_try_rocket_plus_cart", "roll_up_app", "country_updated",
                            "click_add_new_promocode_cart", "click_promocodes_cart", "address_next",
                            "click_language_profile", "click_supplier_contact_active_order",
                            "view_error_reorder_popup_cart", "click_error_reorder_popup_cart",
                            "click_close_error_reorder_popup_cart"};
                    // Capacity is derived from the 26 base names through SetFactory.mapCapacity,
                    // and the later groups grow the set beyond it as needed.
                    int capacity = SetFactory.mapCapacity(26);
                    // A LinkedHashSet keeps names in insertion order and drops repeats. Adding a
                    // name that is already present leaves it at its first position, so the 26 base
                    // names always come first.
                    Set set = new LinkedHashSet<>(capacity);
                    // Copies the 26 base names into the set in array order.
                    ArrayUtils.toCollection(baseEvents, set);
                    // Each following addAll appends one feature's group of names. The order of
                    // these calls fixes the iteration order of the final set, but not which names
                    // it contains.
                    set.addAll(SetFactory.setOf(new String[]{"view_main_screen", "click_bubble_main_screen",
                            "click_address_main_screen", "click_cart_main_screen", "click_search_main_screen",
                            "click_profile_main_screen", "click_block_main_\u0441ategory_main_screen",
                            "click_block_top_partners_main_screen", "click_block_\u0441ategories_main_screen",
                            "click_all_recent_orders_main_screen", "click_promo_banner_main_screen",
                            "click_recent_order_main_screen", "click_supplier_main_screen",
                            "view_error_empty_main_screen", "view_error_internet_connection_main_screen",
                            "view_error_another_reason_main_screen", "view_popup_tardy_warnings_main_screen"}));
                    set.addAll(SetFactory.setOf(new String[]{"click_resend_invoice_order_details",
                            "view_resend_invoice_success_popup", "view_resend_success_toast_order_details"}));
                    set.addAll(SetFactory.setOf(new String[]{"signup_success", "view_signup_screen", "change_country_code",
                            "submit_mobile_number", "view_mobile_verification_screen", "click_resend_code",
                            "click_get_call", "click_settings_signup_screen", "click_about_signup_screen",
                            "click_support_signup_screen", "submit_verification_code"}));
                    set.addAll(SetFactory.setOf(new String[]{"click_reorder_orders_list", "click_order_details_orders_list",
                            "click_reorder_order_details"}));
                    set.addAll(SetFactory.setOf(new String[]{"view_email_screen", "skip_user_email", "submit_user_email",
                            "view_error_submit_user_email"}));
                    set.addAll(SetFactory.setOf(new String[]{"view_user_review_ask", "click_user_review_postpone",
                            "submit_user_review_ask"}));
                    set.addAll(SetFactory.setOf(new String[]{"ecommerce_purchase", "purchase_first", "ecommerce_purchase_two",
                            "add_to_cart", "begin_checkout", "click_payment_type_cart", "click_clean_cart",
                            "click_submit_order_cart", "click_add_new_card_cart", "view_error_adding_new_card_popup",
                            "click_supplier_order_details", "change_time_cart", "cart_needs_to_be_cleared_popup",
                            "click_add_something_more_cart", "success_add_new_promocode_cart",
                            "click_decline_add_new_promocode_cart", "view_promocode_error_popup_cart",
                            "view_free_delivery_rules_popup_cart"}));
                    set.addAll(SetFactory.setOf(new String[]{"view_tips_form", "click_card_tips_form", "view_custom_tips",
                            "click_close_tips_form", "click_skip_tips_form", "view_error_tips_sent",
                            "click_rate_order_details", "submit_review_courier", "submit_review_supplier"}));
                    set.addAll(SetFactory.setOf(new String[]{"view_search_results", "shortcut_search", "view_shortcut_search"}));
                    set.addAll(SetFactory.setOf(new String[]{"location_permission", "notification_permission"}));
                    set.addAll(SetFactory.setOf(new String[]{"open_list_promocodes_profile", "click_add_new_promocode_profile",
                            "cancel_add_new_promocode_popup_profile", "add_new_promocode_profile",
                            "open_share_ref_promocode_profile", "click_copy_ref_promocode", "click_share_ref_promocode",
                            "click_learn_more_promocode_profile", "view_get_discount_banner_payment_finish",
                            "click_get_discount_banner_payment_finish"}));
                    set.addAll(SetFactory.setOf(new String[]{"click_edit_profile", "click_logout_profile",
                            "click_go_to_my_profile", "click_about_profile", "click_settings_profile",
                            "click_subscription_profile", "view_information_profile", "click_save_information_profile"}));
                    set.addAll(SetFactory.setOf(new String[]{"click_payment_type_subscription", "click_add_new_card_subscription",
                            "click_pay_subscription", "click_resume_subscription",
                            "click_browse_restaurants_subscription", "click_profile_success_payment_subscription",
                            "view_payment_error_subscription", "click_cancel_screen_subscription",
                            "click_cancel_popup_subscription", "click_back_home_subscription",
                            "view_success_screen_payment_subscription", "view_subscription_screen",
                            "view_popup_resume_subscription", "view_popup_successful_resumed_subscription"}));
                    set.addAll(SetFactory.setOf(new String[]{"click_notifications_settings", "click_push_notifications_settings",
                            "click_mail_notifications_settings"}));
                    // The first eventGroups list goes between the notification-settings group and
                    // the account-deletion group, and the second list follows that group, which
                    // fixes where they fall in iteration order.
                    set.addAll(eventGroups.getEventNames());
                    set.addAll(SetFactory.setOf(new String[]{"click_delete_account_profile", "click_got_it_delete_account_profile",
                            "view_delete_account_screen_profile", "view_error_delete_account_screen_profile",
                            "view_successful_delete_account_profile"}));
                    set.addAll(eventGroups.getMoreEventNames());
                    // One name added last, so it ends the iteration order.
                    set.addAll(SetFactory.singletonSetOf("click_button_show_courier_map_to_order"));
                    // Takes the app as the Context for the Firebase SDK instance. The tracker also
                    // receives the settings store, which only this branch reads.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
                    NullChecks.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
                    // The largest of the three sets: the base names, every feature group, both
                    // eventGroups lists and the final single name.
                    return new FirebaseEventTracker(set, instance, settings, logger);
                }
        }
    }

}
