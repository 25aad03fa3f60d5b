/*
 * Turns app analytics events into Firebase Analytics calls once the inherited isAllowed check lets
 * them through. onResult first asks a shared builder registry for a handler. When one exists,
 * every parameter is cut to 100 characters and the builder logs the event. Otherwise a large when
 * on the event name picks the Firebase event name and copies selected params into a Bundle, often
 * renaming keys or converting text to numbers; names no branch matches go to the inherited
 * reportUnhandled. For sign-up, the installation ID is fetched asynchronously, and a nested
 * listener may feed a merge event back into onResult.
 */
package app.analytics10

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import analytics3.AnalyticsTracker
import app.api.KeyValueStore
import app.menu.Event
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import util.log.Logger2

/**
 * Allowed names and the logger go to AnalyticsTracker. firebaseAnalytics is the target of every
 * logEvent call in the when branches and helpers, and is also handed to the builder factory.
 * preferences is read only in the sign-up branch.
 */
class FirebaseEventTracker(
    allowedEvents: Set<String>,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val preferences: KeyValueStore,
    logger: Logger2
) : AnalyticsTracker(allowedEvents, logger) {

    override fun onResult(event: Event) {
        // Events rejected by the inherited isAllowed are dropped before any builder lookup or
        // logging.
        if (!isAllowed(event)) return

        // A builder from the shared registry takes precedence. If create returns one, the when
        // below is never reached for this event, so a name handled in both places is logged only
        // by the builder.
        val builder = AnalyticsEventBuilders.instance.create(event, firebaseAnalytics)
        if (builder != null) {
            // Each param value of the builder's event is cut to its first 100 characters before
            // the bundle is built. For example, a 130-character supplier name keeps characters 1
            // to 100, while a 40-character one is unchanged. copy and mapValues produce new
            // objects rather than editing the builder's event.
            val truncated = builder.event.copy(params = builder.event.params.mapValues { it.value.take(100) })
            builder.buildBundle(truncated).let {
                // The Firebase name comes from builder.eventName(), not from event.name, and the
                // call goes through builder.analytics.
                builder.analytics.logEvent(builder.eventName(), it)
            }
            // Returning here keeps a builder-handled event from also reaching the when or
            // reportUnhandled.
            return
        }

        when (event.name) {
            "view_popup_tardy_warnings_main_screen" -> {
                // bundleOf stores popup_type even when the param is absent, as a key with a null
                // value.
                val popupType = event.params["popup_type"]
                firebaseAnalytics.logEvent(
                    "view_popup_tardy_warnings_main_screen",
                    bundleOf("popup_type" to popupType)
                )
            }

            "country_updated" -> {
                // country is added only when present, so a missing param yields an empty bundle
                // rather than a null-valued key.
                val bundle = Bundle().apply {
                    event.params["country"]?.run { putString("country", this) }
                }
                firebaseAnalytics.logEvent("country_updated", bundle)
            }

            "shortcut_search" -> logShortcutSearch(event)

            "signup_success" -> {
                // phone_number may be null. It becomes the current phone that SignupResultListener
                // compares with the stored one.
                val phoneNumber = event.params["phone_number"]
                // Both stored values default to an empty string when their keys are absent. The
                // listener skips the merge when the previous ID is empty.
                val prevFirebaseUserId = preferences.get("previous_firebase_user_id", "")
                val prevUserPhone = preferences.get("previous_user_phone", "")
                // The installation ID arrives asynchronously, so the merge decision runs later in
                // the task callback. Only a success listener is attached, so if the ID lookup
                // fails nothing further is logged for this sign-up.
                FirebaseInstallations.getInstance().id.addOnSuccessListener(
                    SignupResultListener(
                        this,
                        prevFirebaseUserId,
                        prevUserPhone,
                        phoneNumber
                    )
                )
            }

            "cart_needs_to_be_cleared_popup" -> {
                firebaseAnalytics.logEvent(
                    "cart_needs_to_be_cleared_popup",
                    bundleOf("cart_cleared" to event.params["cart_cleared"])
                )
            }

            "click_user_review_postpone" -> {
                // Parameterless events are sent with Bundle.EMPTY, a shared empty bundle, instead
                // of allocating a new one.
                firebaseAnalytics.logEvent("click_user_review_postpone", Bundle.EMPTY)
            }

            "view_error_empty_main_screen" -> {
                firebaseAnalytics.logEvent(
                    "view_error_empty_main_screen",
                    bundleOf(
                        "latitude_geo" to event.params["latitude_geo"],
                        "longitude_geo" to event.params["longitude_geo"]
                    )
                )
            }

            "view_error_internet_connection_main_screen" -> {
                logViewErrorInternetConnectionMainScreen()
            }

            "view_error_another_reason_main_screen" -> {
                firebaseAnalytics.logEvent("view_error_another_reason_main_screen", Bundle.EMPTY)
            }

            "view_main_screen" -> {
                logViewMainScreen(event)
            }

            "roll_up_app" -> {
                firebaseAnalytics.logEvent("roll_up_app", Bundle.EMPTY)
            }

            "view_address_confirmation_alert" -> {
                // The app name view_address_confirmation_alert is logged to Firebase as
                // view_popup_delivery_address. Each of the four coordinate keys is stored as text
                // and only when present.
                firebaseAnalytics.logEvent(
                    "view_popup_delivery_address",
                    Bundle().apply {
                        event.params["latitude_geo"]?.run { putString("latitude_geo", this) }
                        event.params["longitude_geo"]?.run { putString("longitude_geo", this) }
                        event.params["latitude_saved"]?.run { putString("latitude_saved", this) }
                        event.params["longitude_saved"]?.run { putString("longitude_saved", this) }
                    }
                )
            }

            "interaction_address_confirmation_alert" -> {
                // Logged to Firebase as click_popup_delivery_address, with the same four optional
                // coordinate keys as the view event plus the optional action.
                firebaseAnalytics.logEvent(
                    "click_popup_delivery_address",
                    Bundle().apply {
                        event.params["latitude_geo"]?.run { putString("latitude_geo", this) }
                        event.params["longitude_geo"]?.run { putString("longitude_geo", this) }
                        event.params["latitude_saved"]?.run { putString("latitude_saved", this) }
                        event.params["longitude_saved"]?.run { putString("longitude_saved", this) }
                        event.params["action"]?.run { putString("action", this) }
                    }
                )
            }

            "view_user_review_ask" -> firebaseAnalytics.logEvent("view_user_review_ask", Bundle.EMPTY)
            "click_bubble_main_screen" -> {
                firebaseAnalytics.logEvent(
                    "click_bubble_main_screen",
                    Bundle().apply {
                        // These putString calls store each key even when its param is missing,
                        // with a null value, unlike the ?.run pattern used in most branches.
                        putString("filter_id", event.params["filter_id"])
                        putString("bubble_position", event.params["bubble_position"])
                        putString("bubble_name", event.params["bubble_name"])
                    }
                )
            }

            "click_supplier_main_screen" -> {
                firebaseAnalytics.logEvent(
                    "click_supplier_main_screen",
                    Bundle().apply {
                        // All four keys are always written, with null for absent params. Positions
                        // stay strings here, with no numeric conversion.
                        putString("supplier_id", event.params["supplier_id"])
                        putString("category_position", event.params["category_position"])
                        putString("category_name", event.params["category_name"])
                        putString("supplier_position", event.params["supplier_position"])
                    })
            }

            "click_block_\u0441ategories_main_screen" -> logClickBlockCategoriesMainScreen(event)
            "click_block_top_partners_main_screen" -> {
                firebaseAnalytics.logEvent(
                    "click_block_top_partners_main_screen",
                    Bundle().apply {
                        // type, state and supplier_type are truncated to 100 characters. ID goes
                        // through toLong, so it must be a whole-number string when present,
                        // whereas both category-block events send ID as a string.
                        event.params["type"]?.run { putString("type", truncateParam(this)) }
                        event.params["state"]?.run { putString("state", truncateParam(this)) }
                        event.params["ID"]?.run { putLong("ID", this.toLong()) }
                        event.params["supplier_type"]?.run { putString("supplier_type", truncateParam(this)) }
                    })
            }

            "click_address_main_screen" -> firebaseAnalytics.logEvent("click_address_main_screen", Bundle.EMPTY)
            "click_supplier_order_details" -> {
                firebaseAnalytics.logEvent(
                    "click_supplier_order_details",
                    Bundle().apply {
                        event.params["supplier_id"]?.run { putString("supplier_id", this) }
                        // Only go_to_supplier is truncated. The supplier and order IDs pass
                        // through unchanged.
                        event.params["go_to_supplier"]?.run { putString("go_to_supplier", truncateParam(this)) }
                        event.params["order_id"]?.run { putString("order_id", this) }
                    })
            }

            "click_recent_order_main_screen" -> logClickRecentOrderMainScreen(event)
            "change_address_cart" -> {
                firebaseAnalytics.logEvent("change_address_cart", Bundle.EMPTY)
            }

            "change_time_cart" -> logChangeTimeCart()
            "address_next" -> {
                firebaseAnalytics.logEvent("address_next", Bundle.EMPTY)
            }

            "click_try_rocket_plus_cart" -> logClickTryRocketPlusCart()
            "click_clean_cart" -> {
                logClickCleanCart()
            }

            "click_add_something_more_cart" -> {
                firebaseAnalytics.logEvent(
                    "click_add_something_more_cart",
                    Bundle().apply {
                        event.params["supplier_id"]?.run { putString("supplier_id", this) }
                        // Only supplier_name is truncated. Each of the three keys is written only
                        // when its param is present.
                        event.params["supplier_name"]?.run { putString("supplier_name", truncateParam(this)) }
                        event.params["chain_id"]?.run { putString("chain_id", this) }
                    })
            }

            "click_promocodes_cart" -> firebaseAnalytics.logEvent("click_promocodes_cart", Bundle.EMPTY)
            "click_payment_type_cart" -> logPaymentTypeCart(event)
            "click_add_new_card_cart" -> firebaseAnalytics.logEvent("click_add_new_card_cart", Bundle.EMPTY)
            "click_add_new_promocode_cart" -> firebaseAnalytics.logEvent(
                "click_add_new_promocode_cart",
                Bundle.EMPTY
            )

            "click_submit_order_cart" -> {
                firebaseAnalytics.logEvent(
                    "click_submit_order_cart",
                    Bundle().apply {
                        event.params["currency"]?.run { putString("currency", this) }
                        // The app param quantity is logged under the key qty as an Int. It and
                        // cutlery_quantity must parse as integers when present, while value stays
                        // a string.
                        event.params["quantity"]?.run { putInt("qty", this.toInt()) }
                        event.params["value"]?.run { putString("value", this) }
                        event.params["cutlery_quantity"]?.run { putInt("cutlery_quantity", this.toInt()) }
                        event.params["coupon"]?.run { putString("coupon", this) }
                        // item_category is the only text field here that is shortened to 100
                        // characters.
                        event.params["item_category"]?.run { putString("item_category", truncateParam(this)) }
                        event.params["payment_method"]?.run { putString("payment_method", this) }
                        event.params["delivery_type"]?.run { putString("delivery_type", this) }
                        event.params["login_status"]?.run { putString("login_status", this) }
                    }
                )
            }

            "view_error_adding_new_card_popup" -> {
                firebaseAnalytics.logEvent(
                    "view_error_adding_new_card_popup",
                    Bundle.EMPTY
                )
            }

            "click_order_details_orders_list" -> {
                firebaseAnalytics.logEvent(
                    "click_order_details_orders_list",
                    Bundle.EMPTY
                )
            }

            "click_reorder_order_details" -> {
                firebaseAnalytics.logEvent(
                    "click_reorder_order_details",
                    Bundle().apply {
                        // go_to_cart is truncated to 100 characters. An absent value leaves the
                        // bundle empty.
                        event.params["go_to_cart"]?.run { putString("go_to_cart", truncateParam(this)) }
                    }
                )
            }

            "click_all_recent_orders_main_screen" -> firebaseAnalytics.logEvent(
                "click_all_recent_orders_main_screen",
                Bundle.EMPTY
            )

            "click_reorder_orders_list" -> firebaseAnalytics.logEvent(
                "click_reorder_orders_list",
                Bundle().apply {
                    event.params["go_to_cart"]?.run { putString("go_to_cart", truncateParam(this)) }
                }
            )

            "popup_inaccessible_supplier" -> {
                firebaseAnalytics.logEvent(
                    "popup_inaccessible_supplier",
                    Bundle().apply {
                        event.params["supplier_id"]?.run { putString("supplier_id", this) }
                        event.params["chain_id"]?.run { putString("chain_id", this) }
                        event.params["latitude"]?.run { putDouble("latitude", this.toDouble()) }
                        event.params["longitude"]?.run { putDouble("longitude", this.toDouble()) }
                    }
                )
            }

            "click_error_reorder_popup_cart" -> logClickErrorReorderPopupCart(event)

            "click_profile_main_screen" -> logClickProfileMainScreen(event)
            "click_courier_contact_active_order" -> logClickCourierContactActiveOrder(event)

            "click_supplier_contact_active_order" -> {
                firebaseAnalytics.logEvent(
                    "click_supplier_contact_active_order",
                    Bundle().apply { event.params["order_id"]?.run { putString("order_id", this) } }
                )
            }

            "click_support_active_order" -> {
                firebaseAnalytics.logEvent(
                    "click_support_active_order",
                    Bundle().apply {
                        event.params["order_status"]?.run { putString("order_status", this) }
                        event.params["order_id"]?.run { putString("order_id", this) }
                    })
            }

            "click_rate_order_details" -> {
                firebaseAnalytics.logEvent(
                    "click_rate_order_details",
                    Bundle().apply {
                        event.params["rate_type"]?.run { putString("rate_type", this) }
                        event.params["order_id"]?.run { putString("order_id", this) }
                    })
            }

            "submit_user_review_ask" -> logSubmitUserReviewAsk(event)
            "submit_review_courier" -> {
                firebaseAnalytics.logEvent(
                    "submit_review_courier",
                    Bundle().apply {
                        // courier_rate must be an integer string when present. The option and text
                        // review fields are passed through untruncated.
                        event.params["courier_rate"]?.run { putInt("courier_rate", this.toInt()) }
                        event.params["left_courier_review_options"]
                            ?.run { putString("left_courier_review_options", this) }
                        event.params["left_courier_text_review"]
                            ?.run { putString("left_courier_text_review", this) }
                        event.params["left_tips"]?.run { putString("left_tips", this) }
                        event.params["order_id"]?.run { putString("order_id", this) }
                    }
                )
            }

            "submit_review_supplier" -> logSubmitReviewSupplier(event)

            "view_tips_form",
            "click_skip_tips_form",
            "view_error_tips_sent",
            "view_custom_tips",
            "click_close_tips_form",
            "click_card_tips_form" -> {
                // tips events are logged under their own names without parameters
                val tipsEventName = when (event.name) {
                    "view_tips_form" -> "view_tips_form"
                    "click_skip_tips_form" -> "click_skip_tips_form"
                    "view_error_tips_sent" -> "view_error_tips_sent"
                    "view_custom_tips" -> "view_custom_tips"
                    "click_close_tips_form" -> "click_close_tips_form"
                    "click_card_tips_form" -> "click_card_tips_form"
                    else -> null
                }
                // The inner when maps each of the six names to itself. A name added to the outer
                // case list without a matching inner entry would get null and be silently skipped
                // here.
                if (tipsEventName != null) {
                    firebaseAnalytics.logEvent(tipsEventName, Bundle.EMPTY)
                }
            }

            "click_open_chat_support_profile" -> firebaseAnalytics.logEvent(
                "click_open_chat_support_profile",
                null
            )

            "click_other_last_orders_support_profile" -> firebaseAnalytics.logEvent(
                "click_other_last_orders_support_profile",
                null
            )

            "click_last_order_support_profile" -> logLastOrderSupportProfile(event)
            "click_order_support_profile" -> logLastOrderSupportProfile(event)
            "click_problem_support_profile" -> logProblemSupportProfile(event)
            "click_other_request_support_profile" -> logProblemSupportProfile(event)
            "click_support_profile" -> firebaseAnalytics.logEvent(
                "click_support_profile",
                null
            )

            "click_language_profile" -> logLanguageProfile(event)
            "view_popup_confirm_email_main_screen" -> firebaseAnalytics.logEvent(
                "view_popup_confirm_email_main_screen",
                bundleOf()
            )

            "click_popup_confirm_email_main_screen" -> logClickPopupConfirmEmailMainScreen()
            "notification_permission" -> logNotificationPermission(event)
            "click_cart_main_screen" -> {
                firebaseAnalytics.logEvent("click_cart_main_screen", Bundle.EMPTY)
            }

            "click_search_main_screen" -> logClickSearchMainScreen()
            "click_block_main_\u0441ategory_main_screen" -> {
                firebaseAnalytics.logEvent(
                    "click_block_main_\u0441ategory_main_screen",
                    Bundle().apply {
                        event.params["type"]?.run { putString("type", truncateParam(this)) }
                        event.params["state"]?.run { putString("state", truncateParam(this)) }
                        // Unlike the top-partners branch, ID stays a string here, so no numeric
                        // parsing is needed.
                        event.params["ID"]?.run { putString("ID", this) }
                        event.params["supplier_type"]?.run { putString("supplier_type", truncateParam(this)) }
                    }
                )
            }

            "click_supplier_reviews" -> {
                // Reviews and info clicks share buildSupplierBundle, so both carry the same three
                // optional supplier fields.
                firebaseAnalytics.logEvent("click_supplier_reviews", buildSupplierBundle(event))
            }

            "click_supplier_info" -> {
                firebaseAnalytics.logEvent("click_supplier_info", buildSupplierBundle(event))
            }

            "view_list_suppliers" -> logViewListSuppliers(event)
            "click_supplier_item_category" -> logClickSupplierItemCategory(event)
            "begin_checkout" -> logBeginCheckout(event)
            "ecommerce_purchase" -> {
                val currency = event.params["currency"]
                val value = event.params["value"]?.toDouble() ?: 0.0
                val transactionId = event.params["transaction_id"]
                val coupon = event.params["coupon"]
                val itemCategory = event.params["item_category"]
                val haveClientsPromo = event.params["have_promo"]
                val promoIds = event.params["promo_ids"]
                val promoTypes = event.params["promo_types"]
                val latitude = event.params["latitude_geo"]
                val longitude = event.params["longitude_geo"]
                // Every key is written even when its param is absent, as a null string, except
                // value, which is always a double. item_category is not truncated in this branch.
                firebaseAnalytics.logEvent(
                    "ecommerce_purchase",
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                        putString(FirebaseAnalytics.Param.CURRENCY, currency)
                        putDouble(FirebaseAnalytics.Param.VALUE, value)
                        putString("latitude_geo", latitude)
                        putString("longitude_geo", longitude)
                        putString("transaction_id", transactionId)
                        putString("coupon", coupon)
                        putString("have_promo", haveClientsPromo)
                        putString("promo_ids", promoIds)
                        putString("promo_types", promoTypes)
                    }
                )
            }

            "ecommerce_purchase_two" -> {
                val currency = event.params["currency"]
                val value = event.params["value"]?.toDouble() ?: 0.0
                val transactionId = event.params["transaction_id"]
                val coupon = event.params["coupon"]
                val itemCategory = event.params["item_category"]
                // Logged as purchase_two rather than the app name ecommerce_purchase_two.
                // item_category is truncated to 100 characters here, unlike in the
                // ecommerce_purchase branch.
                firebaseAnalytics.logEvent(
                    "purchase_two",
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, if (itemCategory != null) truncateParam(itemCategory) else null)
                        putString(FirebaseAnalytics.Param.CURRENCY, currency)
                        putDouble(FirebaseAnalytics.Param.VALUE, value)
                        putString("transaction_id", transactionId)
                        putString("coupon", coupon)
                    }
                )
            }

            "purchase_first" -> logPurchase(event)

            "click_menu_navigation" -> logClickMenuNavigation(event)
            "view_shortcut_search" -> {
                // A missing quantity is logged as qty 0. A non-integer value throws.
                val quantity = event.params["quantity"]?.toInt() ?: 0
                val searchType = event.params["search_type"]
                firebaseAnalytics.logEvent(
                    "view_shortcut_search",
                    Bundle().apply {
                        putInt("qty", quantity)
                        // type is truncated only when present; otherwise the key is stored with a
                        // null value.
                        putString("type", if (searchType != null) truncateParam(searchType) else null)
                    }
                )
            }

            "view_orders_list" -> logViewOrdersList(event)
            "click_list_orders" -> logClickListOrders(event)
            "click_close_error_reorder_popup_cart" -> logCloseErrorReorderPopupCart()
            "add_to_cart" -> logAddToCart(event)
            "view_error_reorder_popup_cart" -> logViewErrorReorderPopupCart(event)
            "view_item_list" -> logViewItemList(event)
            "view_item" -> {
                val itemId = event.params["item_id"]
                val itemName = event.params["item_name"]?.let { truncateParam(it) }
                val itemCategory = event.params["item_category"]?.let { truncateParam(it) }
                val currency = event.params["currency"]
                val promoItem = event.params["promo_item"]
                val promoId = event.params["promo_id"]
                // Sent as the Firebase standard view-item event. Name and category are truncated.
                // ID, currency and the promo fields pass through unchanged, and bundleOf stores
                // absent ones as null.
                firebaseAnalytics.logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_ID to itemId,
                        FirebaseAnalytics.Param.ITEM_NAME to itemName,
                        FirebaseAnalytics.Param.ITEM_CATEGORY to itemCategory,
                        FirebaseAnalytics.Param.CURRENCY to currency,
                        "promo_item" to promoItem,
                        "promo_id" to promoId
                    )
                )
            }

            "view_search_results" -> {
                val searchTerm = event.params["search_term"]
                val searchType = event.params["search_type"]
                // A missing quantity becomes qty 0, so the key is always set.
                val itemsQuantity = event.params["quantity"]?.toInt() ?: 0
                val bundle = Bundle().apply {
                    putInt("qty", itemsQuantity)
                    putString(
                        FirebaseAnalytics.Param.SEARCH_TERM,
                        if (searchTerm != null) truncateParam(searchTerm) else null
                    )
                    // search_type is not truncated here, unlike the shortcut-search and
                    // supplier-list events.
                    putString("type", searchType)
                }
                // The Firebase standard search-results event name replaces the app name
                // view_search_results.
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle)
            }

            else -> reportUnhandled(event)
        }
    }

    /**
     * Keeps at most the first 100 characters, and a shorter string is returned as is. For example,
     * a 250-character search term becomes its first 100 characters. Every call site applies it
     * only to non-null values.
     */
    private fun truncateParam(value: String): String {
        return value.take(100)
    }

    /**
     * Each field is added only when present. supplier_rating goes as a double and reviews_quantity
     * as an Int, so both must parse as numbers.
     */
    private fun buildSupplierBundle(event: Event): Bundle {
        return Bundle().apply {
            event.params["supplier_id"]?.run { putString("supplier_id", this) }
            event.params["supplier_rating"]?.run { putDouble("supplier_rating", this.toDouble()) }
            event.params["reviews_quantity"]?.run { putInt("reviews_quantity", this.toInt()) }
        }
    }

    /**
     * access_granted is copied as a string, and the bundle is empty when the param is absent.
     */
    private fun logNotificationPermission(event: Event) {
        firebaseAnalytics.logEvent(
            "notification_permission",
            Bundle().apply {
                event.params["access_granted"]?.run { putString("access_granted", this) }
            }
        )
    }

    private fun logViewErrorReorderPopupCart(event: Event) {
        // The app param error_reason is logged under the key error, with a null value when absent.
        val errorReason = event.params["error_reason"]
        firebaseAnalytics.logEvent(
            "view_error_reorder_popup_cart",
            bundleOf("error" to errorReason)
        )
    }

    /**
     * Serves both click_last_order_support_profile and click_order_support_profile. The when keeps
     * the first name as it is and maps every other name to click_order_support_profile. Each
     * standard param is added only when non-null, and value stays a string under Param.VALUE.
     */
    private fun logLastOrderSupportProfile(event: Event) {
        val currency = event.params["currency"]
        val value = event.params["value"]
        val transactionId = event.params["transaction_id"]
        val itemCategory = event.params["item_category"]
        val fbEvent = when (event.name) {
            "click_last_order_support_profile" -> "click_last_order_support_profile"
            else -> "click_order_support_profile"
        }
        firebaseAnalytics.logEvent(
            fbEvent,
            Bundle().apply {
                if (currency != null) {
                    putString(FirebaseAnalytics.Param.CURRENCY, currency)
                }
                if (value != null) {
                    putString(FirebaseAnalytics.Param.VALUE, value)
                }
                if (transactionId != null) {
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                }
                if (itemCategory != null) {
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory)
                }
            }
        )
    }

    /**
     * Serves click_problem_support_profile and click_other_request_support_profile. Any name other
     * than the first is logged as click_other_request_support_profile, and request is added only
     * when present.
     */
    private fun logProblemSupportProfile(event: Event) {
        val request = event.params["request"]
        val fbEvent = when (event.name) {
            "click_problem_support_profile" -> "click_problem_support_profile"
            else -> "click_other_request_support_profile"
        }
        firebaseAnalytics.logEvent(
            fbEvent,
            Bundle().apply {
                if (request != null) {
                    putString("request", request)
                }
            }
        )
    }

    /**
     * Handles purchase_first with the same bundle shape as the purchase_two branch. value defaults
     * to 0.0, item_category is truncated, and currency, transaction_id and coupon are stored as
     * null when absent.
     */
    private fun logPurchase(event: Event) {
        val currency = event.params["currency"]
        val value = event.params["value"]?.toDouble() ?: 0.0
        val transactionId = event.params["transaction_id"]
        val coupon = event.params["coupon"]
        val itemCategory = event.params["item_category"]
        firebaseAnalytics.logEvent(
            "purchase_first",
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, if (itemCategory != null) truncateParam(itemCategory) else null)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString("transaction_id", transactionId)
                putString("coupon", coupon)
            }
        )
    }

    /**
     * All three keys are always present, null when their param is missing, because bundleOf writes
     * nulls.
     */
    private fun logLanguageProfile(event: Event) {
        firebaseAnalytics.logEvent(
            "click_language_profile",
            bundleOf(
                "user_id" to event.params["user_id"],
                "device_language" to event.params["device_language"],
                "choice_new_language" to event.params["choice_new_language"]
            )
        )
    }

    /**
     * order_number and rating go as strings, or null when missing. Neither is converted to a
     * number.
     */
    private fun logSubmitUserReviewAsk(event: Event) {
        firebaseAnalytics.logEvent(
            "submit_user_review_ask",
            bundleOf(
                "order_number" to event.params["order_number"],
                "rating" to event.params["rating"]
            )
        )
    }

    /**
     * Same keys and truncation as the click_add_something_more_cart branch, where only
     * supplier_name is shortened.
     */
    private fun logPaymentTypeCart(event: Event) {
        firebaseAnalytics.logEvent(
            "click_payment_type_cart",
            Bundle().apply {
                event.params["supplier_id"]?.run { putString("supplier_id", this) }
                event.params["supplier_name"]?.run { putString("supplier_name", truncateParam(this)) }
                event.params["chain_id"]?.run { putString("chain_id", this) }
            }
        )
    }

    /**
     * The app param search_term is logged under shortcut_term, truncated. If it is absent, that
     * key holds null.
     */
    private fun logShortcutSearch(event: Event) {
        val searchTerm = event.params["search_term"]
        firebaseAnalytics.logEvent(
            "shortcut_search",
            Bundle().apply {
                putString("shortcut_term", if (searchTerm != null) truncateParam(searchTerm) else null)
            }
        )
    }

    /**
     * category_position is logged under the key category_level as an Int, so it must be an integer
     * string when present.
     */
    private fun logClickSupplierItemCategory(event: Event) {
        firebaseAnalytics.logEvent(
            "click_supplier_item_category",
            Bundle().apply {
                event.params["supplier_id"]?.run { putString("supplier_id", this) }
                event.params["category_name"]?.run { putString("category_name", this) }
                event.params["category_position"]?.run { putInt("category_level", this.toInt()) }
            }
        )
    }

    /**
     * Sends a null bundle, so the event carries no params.
     */
    private fun logCloseErrorReorderPopupCart() {
        firebaseAnalytics.logEvent("click_close_error_reorder_popup_cart", null)
    }

    private fun logClickErrorReorderPopupCart(event: Event) {
        // error_action is logged under the key value, with null when the param is absent.
        val errorAction = event.params["error_action"]
        firebaseAnalytics.logEvent(
            "click_error_reorder_popup_cart",
            bundleOf("value" to errorAction)
        )
    }

    private fun logViewOrdersList(event: Event) {
        firebaseAnalytics.logEvent(
            "view_orders_list",
            Bundle().apply {
                // qty is sent as a string here, not as an Int as in view_list_suppliers and
                // click_submit_order_cart.
                event.params["quantity"]?.run { putString("qty", this) }
            }
        )
    }

    private fun logClickMenuNavigation(event: Event) {
        firebaseAnalytics.logEvent(
            "click_menu_navigation",
            Bundle().apply { event.params["button_state"]?.run { putString("button_state", this) } }
        )
    }

    /**
     * active_orders must be an integer string when present. Otherwise the bundle is empty.
     */
    private fun logClickListOrders(event: Event) {
        firebaseAnalytics.logEvent(
            "click_list_orders",
            Bundle().apply { event.params["active_orders"]?.run { putInt("active_orders", this.toInt()) } }
        )
    }

    private fun logClickBlockCategoriesMainScreen(event: Event) {
        firebaseAnalytics.logEvent(
            "click_block_\u0441ategories_main_screen",
            Bundle().apply {
                event.params["type"]?.run { putString("type", truncateParam(this)) }
                event.params["state"]?.run { putString("state", truncateParam(this)) }
                event.params["ID"]?.run { putString("ID", this) }
                event.params["supplier_type"]?.run { putString("supplier_type", truncateParam(this)) }
            }
        )
    }

    private fun logClickSearchMainScreen() {
        firebaseAnalytics.logEvent("click_search_main_screen", Bundle.EMPTY)
    }

    private fun logClickPopupConfirmEmailMainScreen() {
        firebaseAnalytics.logEvent("click_popup_confirm_email_main_screen", bundleOf())
    }

    /**
     * The annotation only silences the named lint checks on this method and changes nothing at
     * runtime.
     */
    @SuppressLint("InvalidAnalyticsName", "Range")
    private fun logViewErrorInternetConnectionMainScreen() {
        firebaseAnalytics.logEvent("view_error_internet_connection_main_screen", Bundle.EMPTY)
    }

    /**
     * Coordinates go as doubles, and active_orders and increased_delivery_price go as Ints. Each
     * is added only when present and must parse as a number.
     */
    private fun logViewMainScreen(event: Event) {
        firebaseAnalytics.logEvent(
            "view_main_screen",
            Bundle().apply {
                event.params["latitude"]?.run { putDouble("latitude", this.toDouble()) }
                event.params["longitude"]?.run { putDouble("longitude", this.toDouble()) }
                event.params["active_orders"]?.run { putInt("active_orders", this.toInt()) }
                event.params["increased_delivery_price"]
                    ?.run { putInt("increased_delivery_price", this.toInt()) }
                // at most 30 numbered types of each kind are reported
                var i = 1
                // Indices are read from 1 upward, and the loop stops at the first missing one.
                // With type_1, type_2 and type_4 set, only type_1 and type_2 are sent. With 35
                // consecutive types, type_31 and later are ignored.
                while (true) {
                    val type = event.params["type_$i"] ?: break
                    putString("type_$i", truncateParam(type))
                    if (i == 30) break else i++
                }
                // The counter is reset so that main_type_N is scanned on its own from 1, with the
                // same gap rule and 30-item limit.
                i = 1
                while (true) {
                    val mainType = event.params["main_type_$i"] ?: break
                    putString("main_type_$i", truncateParam(mainType))
                    if (i == 30) break else i++
                }
            })
    }

    /**
     * Sent as the Firebase standard begin-checkout event. value defaults to 0.0 and
     * increased_delivery_price to 0, so both keys are always set. The category is truncated and
     * stored as null when absent.
     */
    private fun logBeginCheckout(event: Event) {
        val currency = event.params["currency"]
        val value = event.params["value"]?.toDouble() ?: 0.0
        val itemCategory = event.params["item_category"]
        val increasedDeliveryPrice = event.params["increased_delivery_price"]?.toInt() ?: 0
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            Bundle().apply {
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory?.let { truncateParam(it) })
                putInt("increased_delivery_price", increasedDeliveryPrice)
            }
        )
    }

    /**
     * The app param have_promo is logged as have_promo_items. increased_delivery_price defaults to
     * 0, and the string fields are stored as null when missing.
     */
    private fun logViewItemList(event: Event) {
        val itemCategory = event.params["item_category"]
        val haveClientsPromo = event.params["have_promo"]
        val deliveryType = event.params["delivery_type"]
        val increasedDeliveryPrice = event.params["increased_delivery_price"]?.toInt() ?: 0
        firebaseAnalytics.logEvent(
            "view_item_list",
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory?.let { truncateParam(it) })
                putString("have_promo_items", haveClientsPromo)
                putString("delivery_type", deliveryType)
                putInt("increased_delivery_price", increasedDeliveryPrice)
            }
        )
    }

    private fun logViewListSuppliers(event: Event) {
        firebaseAnalytics.logEvent(
            "view_list_suppliers",
            Bundle().apply {
                // quantity becomes an Int under qty, and type is truncated. Both are optional, but
                // quantity must parse as an integer.
                event.params["quantity"]?.run { putInt("qty", this.toInt()) }
                event.params["type"]?.run { putString("type", truncateParam(this)) }
            }
        )
    }

    /**
     * Sent as the Firebase standard add-to-cart event. quantity defaults to 0 and value to 0.0, so
     * both are always numbers. Name and category are truncated, while ID, currency and the promo
     * fields pass through and may be null.
     */
    private fun logAddToCart(event: Event) {
        val currency = event.params["currency"]
        val value = event.params["value"]?.toDouble() ?: 0.0
        val itemId = event.params["item_id"]
        val itemName = event.params["item_name"]
        val quantity = event.params["quantity"]?.toInt() ?: 0
        val itemCategory = event.params["item_category"]
        val promoItem = event.params["promo_item"]
        val promoId = event.params["promo_id"]
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to itemId,
                FirebaseAnalytics.Param.ITEM_NAME to itemName?.let { truncateParam(it) },
                FirebaseAnalytics.Param.QUANTITY to quantity,
                FirebaseAnalytics.Param.VALUE to value,
                FirebaseAnalytics.Param.CURRENCY to currency,
                FirebaseAnalytics.Param.ITEM_CATEGORY to itemCategory?.let { truncateParam(it) },
                "promo_item" to promoItem,
                "promo_id" to promoId
            )
        )
    }

    private fun logClickTryRocketPlusCart() {
        firebaseAnalytics.logEvent("click_try_rocket_plus_cart", Bundle.EMPTY)
    }

    private fun logChangeTimeCart() {
        firebaseAnalytics.logEvent("change_time_cart", Bundle.EMPTY)
    }

    private fun logClickCleanCart() {
        firebaseAnalytics.logEvent("click_clean_cart", Bundle.EMPTY)
    }

    /**
     * order_status and order_id are optional strings, the same keys the click_support_active_order
     * branch sends.
     */
    private fun logClickCourierContactActiveOrder(event: Event) {
        firebaseAnalytics.logEvent(
            "click_courier_contact_active_order",
            Bundle().apply {
                event.params["order_status"]?.run { putString("order_status", this) }
                event.params["order_id"]?.run { putString("order_id", this) }
            }
        )
    }

    /**
     * supplier_rate must parse as an Int when present. The option and text review fields are
     * passed through untruncated.
     */
    private fun logSubmitReviewSupplier(event: Event) {
        firebaseAnalytics.logEvent(
            "submit_review_supplier",
            Bundle().apply {
                event.params["supplier_rate"]?.run { putInt("supplier_rate", this.toInt()) }
                event.params["left_supplier_review_options"]
                    ?.run { putString("left_supplier_review_options", this) }
                event.params["left_supplier_text_review"]
                    ?.run { putString("left_supplier_text_review", this) }
                event.params["order_id"]?.run { putString("order_id", this) }
            }
        )
    }

    private fun logClickRecentOrderMainScreen(event: Event) {
        firebaseAnalytics.logEvent(
            "click_recent_order_main_screen",
            Bundle().apply {
                // currency, value and qty are all strings here. Only item_category is truncated.
                event.params["currency"]?.run { putString("currency", this) }
                event.params["value"]?.run { putString("value", this) }
                event.params["quantity"]?.run { putString("qty", this) }
                event.params["item_category"]?.run { putString("item_category", truncateParam(this)) }
            }
        )
    }

    /**
     * active_orders must be an integer string when present. Otherwise the bundle is empty.
     */
    private fun logClickProfileMainScreen(event: Event) {
        firebaseAnalytics.logEvent(
            "click_profile_main_screen",
            Bundle().apply { event.params["active_orders"]?.run { putInt("active_orders", this.toInt()) } }
        )
    }

    /**
     * Callback for the installation-ID task started in the signup_success branch. It captures the
     * previous ID and phone stored at sign-up time plus the new phone, and holds the tracker so it
     * can re-enter onResult.
     */
    private class SignupResultListener(
        private val apiEventTrackingReporter: FirebaseEventTracker,
        private val previousFirebaseUserId: String,
        private val previousUserPhone: String,
        private val currentUserPhone: String?
    ) : OnSuccessListener<String> {

        override fun onSuccess(result: String) {
            // No merge is reported when there is no stored previous ID or the phone is unchanged.
            // A stored phone "A" with new phone "A" returns here. A stored "A" with a null new
            // phone, from an absent phone_number, does not return, so a merge follows if a
            // previous ID exists.
            if (previousFirebaseUserId == "" || previousUserPhone == currentUserPhone) {
                return
            }

            // The fresh installation ID is the first argument and the stored previous ID the
            // second.
            val userFragmentMergeRequest = UserMergeRequest(result, previousFirebaseUserId, "")
            // The merge event re-enters onResult, so it passes the same isAllowed check and
            // builder lookup as any other event. If no builder or when branch handles its name, it
            // reaches reportUnhandled.
            apiEventTrackingReporter.onResult(MergeUsersEvent(userFragmentMergeRequest))
        }
    }

}
