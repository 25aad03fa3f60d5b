/*
 * Sends the same app analytics events to AppsFlyer. Building the tracker starts the SDK: init
 * registers the key and a ConversionListener that only logs attribution results, then
 * startTracking runs against the application. onResult filters with isAllowed, sets the customer
 * user id from the session cache, and then maps each known name to an AppsFlyer event name and a
 * parameter map. Names that are allowed but have no mapping go to reportUnhandled.
 */
package analytics3

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import app.menu.Event
import util.log.Logger2
import session.SessionCache

class AppsFlyerAnalyticsTracker(
    events: Set<String>,
    private val appsFlyer: AppsFlyerLib,
    key: String,
    private val userProvider: SessionCache,
    private val application: Application,
    logger: Logger2
) : AnalyticsTracker(events, logger) {

    /**
     * Key for the search type in the af_search map; the other keys are written inline.
     */
    private val typeKey = "af_type"

    /**
     * Only logs attribution callbacks. Success callbacks with null data are skipped, while
     * failures are logged even when the error is null.
     */
    class ConversionListener(private val logger: Logger2) : AppsFlyerConversionListener {
        override fun onAppOpenAttribution(attribution: MutableMap<String, String>?) {
            if (attribution != null) {
                logger.info("AppsFlyerConversion onAppOpen_attribute: $attribution")
            }
        }

        override fun onAttributionFailure(error: String?) {
            logger.logError(null, "AppsFlyerConversion error onAttributionFailure : $error")
        }

        override fun onConversionDataFail(error: String?) {
            logger.logError(null, "AppsFlyerConversion error onAttributionFailure : $error")
        }

        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            if (data != null) {
                logger.warn("AppsFlyerConversion conversion_attribute: $data")
            }
        }
    }

    /**
     * Runs during construction, so the SDK starts as soon as the tracker is built; init comes
     * first so that startTracking runs with the key and listener already registered.
     */
    init {
        appsFlyer.init(key, ConversionListener(logger), application)
        appsFlyer.startTracking(application)
    }

    override fun onResult(e: Event) {
        if (!isAllowed(e)) return
        // A missing user and a non-positive id both become 0, so a guest and an id of -3 are both
        // sent as "0".
        var uid = userProvider.user?.id ?: 0L
        if (uid <= 0) uid = 0L
        // Set before the when, so it runs for every allowed event, unhandled names included.
        appsFlyer.setCustomerUserId(uid.toString())
        when (e.name) {
            "view_item" -> {
                val itemName = e.params["item_name"]
                val itemId = e.params["item_id"]
                val itemCategory = e.params["item_category"]
                val data = hashMapOf(
                    "af_content_type" to itemCategory,
                    "af_content_id" to itemId,
                    "af_content" to itemName
                )
                appsFlyer.trackEvent(application, "af_content_view", data)
            }
            "view_search_results" -> {
                val searchTerm = e.params["search_term"]
                val type = e.params["search_type"]
                // Quantity is parsed to Int: a missing value gives 0, "3" gives 3, and a
                // non-integer string throws NumberFormatException.
                val quantity = e.params["quantity"]?.toInt() ?: 0

                // hashMapOf with mixed value types infers HashMap<String, Any?>, so null params
                // stay in the map as null values.
                val data = hashMapOf(
                    "af_search_string" to searchTerm,
                    "af_quantity" to quantity,
                    typeKey to type
                )
                appsFlyer.trackEvent(application, "af_search", data)
            }
            "ecommerce_purchase" -> {
                val currency = e.params["currency"]
                // Revenue goes in as a Double, 0.0 when value is missing; the coupon is included
                // here but not in the Adjust purchase event.
                val value = e.params["value"]?.toDouble() ?: 0.0
                val transactionId = e.params["transaction_id"]
                val coupon = e.params["coupon"]
                val itemCategory = e.params["item_category"]
                val data = hashMapOf(
                    "af_currency" to currency,
                    "af_revenue" to value,
                    "af_coupon_code" to coupon,
                    "af_content_type" to itemCategory,
                    "af_order_id" to transactionId
                )
                appsFlyer.trackEvent(application, "af_purchase", data)
            }
            "signup_success" -> {
                // The types are given explicitly because an empty hashMapOf cannot infer them.
                val data = hashMapOf<String, Any>()
                appsFlyer.trackEvent(application, "af_complete_registration", data)
            }
            "add_to_cart" -> {
                val currency = e.params["currency"]
                val value = e.params["value"]?.toDouble() ?: 0.0
                val itemId = e.params["item_id"]
                val itemName = e.params["item_name"]
                val quantity = e.params["quantity"]?.toInt() ?: 0
                val itemCategory = e.params["item_category"]
                val data = hashMapOf(
                    "af_price" to value,
                    "af_content_type" to itemCategory,
                    "af_currency" to currency,
                    "af_content_id" to itemId,
                    "af_content" to itemName,
                    "af_quantity" to quantity
                )
                appsFlyer.trackEvent(application, "af_add_to_cart", data)
            }
            "begin_checkout" -> {
                val currency = e.params["currency"]
                val value = e.params["value"]?.toDouble() ?: 0.0
                val itemCategory = e.params["item_category"]
                // Quantity stays the raw string or null here, while value is parsed to Double as
                // in add_to_cart.
                val quantity = e.params["quantity"]
                val data = hashMapOf(
                    "af_price" to value,
                    "af_content_type" to itemCategory,
                    "af_currency" to currency,
                    "af_quantity" to quantity
                )
                appsFlyer.trackEvent(application, "af_initiated_checkout", data)
            }
            "view_item_list" -> {
                val itemCategory = e.params["item_category"]
                val data = hashMapOf("af_content_type" to itemCategory)
                appsFlyer.trackEvent(application, "af_list_view", data)
            }
            else -> reportUnhandled(e)
        }
    }

}
