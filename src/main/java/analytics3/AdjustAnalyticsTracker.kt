/*
 * Forwards app analytics events to the Adjust SDK. onResult, the ResultListener callback, first
 * drops events that isAllowed rejects. It then maps each known event name to an AdjustEvent built
 * from a fixed token string, copies selected entries of e.params under Adjust parameter names, and
 * sends the event with Adjust.trackEvent. Allowed names with no branch go to reportUnhandled,
 * which only logs. The tracker keeps no state of its own; filtering comes from the event set
 * passed to the base class.
 */
package analytics3

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.menu.Event
import util.log.Logger2

/**
 * events is the allow list; a name must be in it and also have a branch below to reach Adjust.
 */
class AdjustAnalyticsTracker(
    events: Set<String>, logger: Logger2
) : AnalyticsTracker(events, logger) {

    override fun onResult(e: Event) {
        // Filtering runs first, so a name missing from the allowed set never reaches
        // reportUnhandled; only names that pass and match no branch are logged as errors.
        if (!isAllowed(e)) return
        when (e.name) {
            "view_item" -> {
                // Params are read as they are, possibly null, and passed on without parsing; value
                // stays a string here, unlike in the purchase branch.
                val currency = e.params["currency"]
                val value = e.params["value"]
                val itemId = e.params["item_id"]
                val itemName = e.params["item_name"]
                val itemCategory = e.params["item_category"]
                val event = AdjustEvent("1dddtp")

                // Each field is added twice under the same keys, once as a callback parameter and
                // once as a partner parameter; keep both lists in step when adding a field.
                event.addCallbackParameter("price", value)
                event.addCallbackParameter("content_type", itemCategory)
                event.addCallbackParameter("content_id", itemId)
                event.addCallbackParameter("content", itemName)
                event.addCallbackParameter("currency", currency)

                event.addPartnerParameter("price", value)
                event.addPartnerParameter("content_type", itemCategory)
                event.addPartnerParameter("content_id", itemId)
                event.addPartnerParameter("content", itemName)
                event.addPartnerParameter("currency", currency)
                Adjust.trackEvent(event)
            }
            "view_search_results" -> {
                val searchTerm = e.params["search_term"]
                val type = e.params["search_type"]
                val quantity = e.params["quantity"]
                val event = AdjustEvent("iz7x8a")
                event.addCallbackParameter("search_string", searchTerm)
                event.addCallbackParameter("type", type)
                event.addCallbackParameter("quantity", quantity)

                event.addPartnerParameter("search_string", searchTerm)
                event.addPartnerParameter("type", type)
                event.addPartnerParameter("quantity", quantity)
                Adjust.trackEvent(event)
            }
            "country_updated" -> {
                // country_updated sends only the country, added as both a callback and a partner
                // parameter.
                val country = e.params["country"]
                val event = AdjustEvent("r652cl")

                event.addCallbackParameter("country", country)
                event.addPartnerParameter("country", country)
                Adjust.trackEvent(event)
            }
            "ecommerce_purchase" -> {
                // Revenue needs a Double: a missing value becomes 0.0, "12.5" becomes 12.5, and a
                // non-numeric string throws NumberFormatException out of onResult.
                val value = e.params["value"]?.toDouble() ?: 0.0
                val currency = e.params["currency"]
                val transactionId = e.params["transaction_id"]
                val itemCategory = e.params["item_category"]
                val event = AdjustEvent("zdgyqk")

                // setRevenue pairs the amount with the currency, and setOrderId attaches
                // transaction_id to this event.
                event.setRevenue(value, currency)
                event.setOrderId(transactionId)
                event.addCallbackParameter("content_type", itemCategory)
                event.addPartnerParameter("content_type", itemCategory)
                Adjust.trackEvent(event)
            }
            "signup_success" -> {
                // Registration carries no parameters, only the event token.
                val event = AdjustEvent("p2rhtf")
                Adjust.trackEvent(event)
            }
            "add_to_cart" -> {
                val currency = e.params["currency"]
                val value = e.params["value"]
                val itemId = e.params["item_id"]
                val quantity = e.params["quantity"]
                val itemCategory = e.params["item_category"]
                val event = AdjustEvent("z40bm1")

                event.addCallbackParameter("price", value)
                event.addCallbackParameter("content_type", itemCategory)
                event.addCallbackParameter("content_id", itemId)
                event.addCallbackParameter("currency", currency)
                event.addCallbackParameter("quantity", quantity)

                event.addPartnerParameter("price", value)
                event.addPartnerParameter("content_type", itemCategory)
                event.addPartnerParameter("content_id", itemId)
                event.addPartnerParameter("currency", currency)
                event.addPartnerParameter("quantity", quantity)
                Adjust.trackEvent(event)
            }
            "begin_checkout" -> {
                // Checkout sends no price or item id, only category, currency and quantity.
                val currency = e.params["currency"]
                val quantity = e.params["quantity"]
                val itemCategory = e.params["item_category"]
                val event = AdjustEvent("hwhiha")

                event.addCallbackParameter("content_type", itemCategory)
                event.addCallbackParameter("currency", currency)
                event.addCallbackParameter("quantity", quantity)
                event.addPartnerParameter("content_type", itemCategory)
                event.addPartnerParameter("currency", currency)
                event.addPartnerParameter("quantity", quantity)
                Adjust.trackEvent(event)
            }
            "view_item_list" -> {
                // Only the category is forwarded for list views; any other list params are
                // ignored.
                val itemCategory = e.params["item_category"]
                val event = AdjustEvent("vaw99s")

                event.addCallbackParameter("content_type", itemCategory)
                event.addPartnerParameter("content_type", itemCategory)
                Adjust.trackEvent(event)
            }
            else -> reportUnhandled(e)
        }
    }
}
