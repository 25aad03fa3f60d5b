/*
 * Turns cart interactions into named analytics events and passes each one to the result listener.
 * The integer kind given to the constructor decides which event name the promo and supplier-click
 * methods send, while the address click ignores it.
 */
package analytics.cart

import app.analytics5.ResultListener
import app.menu.Event
import ua.obdavo.domain.models.Supplier

class CartAnalyticsLogger(
    private val analytics: ResultListener,
    private val kind: Int
) {

    fun logPromoEvent() {
        // Kinds 3 and 2 have their own names; any other value, such as 0, falls back to the
        // share-referral name.
        var event = when (kind) {
            3 -> Event("view_promocode_error_popup_cart", emptyMap())
            2 -> Event("click_try_rocket_plus_cart", emptyMap())
            else -> Event("open_share_ref_promocode_profile", emptyMap())
        }
        analytics.onResult(event)
    }

    fun logSupplierClick(supplier: Supplier) {
        // Only kind 0 gives the add-more name; for example, kind 2 logs the payment-type name.
        val name = if (kind == 0) "click_add_something_more_cart" else "click_payment_type_cart"
        val params = mapOf(Pair("supplier_id", "${supplier.id}"), Pair("supplier_name", "${supplier.title}"))
        val event = Event(name, params)
        analytics.onResult(event)
    }

    // The change-address click of the cart, whatever the kind.
    fun log() {
        analytics.onResult(Event("change_address_cart", emptyMap()))
    }
}
