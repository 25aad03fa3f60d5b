/*
 * Sends cart and promocode analytics events to the ResultListener, each as an Event with a name
 * and string parameters. logCartClick picks its event name from the type fixed at construction.
 * logFreeDeliveryRulesPopup ignores type and turns all its arguments into strings.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import com.selronix.model.CurrencyAmount
import limits.LimitType

class CartPromocodeAnalytics(
    val analytics: ResultListener,
    val type: Int, // визначає, яку подію логує logCartClick
) {
    fun logCartClick() {
        // Only 1 and 2 have their own events; any other value, such as 0 or 3, falls to the else
        // branch and logs open_list_promocodes_profile.
        when (type) {
            1 -> analytics.onResult(
                Event(
                    name = "click_clean_cart",
                    params = mapOf()
                )
            )

            2 -> analytics.onResult(
                Event(
                    name = "click_decline_add_new_promocode_cart",
                    params = mapOf()
                )
            )

            else -> analytics.onResult(
                Event(
                    name = "open_list_promocodes_profile",
                    params = mapOf()
                )
            )
        }
    }

    // The free-delivery rules popup of the cart was shown; logged whatever the type.
    fun logFreeDeliveryRulesPopup(subscriptionId: Long, price: CurrencyAmount, quantity: Int, popupType: LimitType) {
        // value is the amount as toPlainString gives it, type_op_popup is the name of popupType,
        // and currency is the currency code, so every parameter goes out as text.
        analytics.onResult(
            Event(
                name = "view_free_delivery_rules_popup_cart",
                params = mapOf(
                    "subscription_id" to "$subscriptionId",
                    "value" to price.amount.toPlainString(),
                    "quantity" to "$quantity",
                    "type_op_popup" to popupType.name,
                    "currency" to price.currency.code
                )
            )
        )
    }
}
