/*
 * Builds a support click event from an order's price, id and supplier and sends it to the
 * analytics listener on the main dispatcher. The event name depends on whether this is the user's
 * last order, and both names share the same four parameters.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.obdavo.domain.models.Order

class OrderSupportClickUseCase(
    private val analytics: ResultListener,
) {
    suspend fun logOrderSupportClick(order: Order, isLastUserOrder: Boolean) {
        withContext(Dispatchers.Main) {
            val priceCurrency = order.totalPrice.currency.code
            // toPlainString avoids scientific notation, so an amount of 1E+3 is sent as "1000".
            val priceValue = order.totalPrice.amount.toPlainString()
            val orderId = order.id.toString()
            // A null supplier gives the text "null|null", because string templates render null as
            // "null".
            val supplierData = "${order.supplier?.id}|${order.supplier?.title}"
            val params = mapOf(
                "currency" to priceCurrency,
                "value" to priceValue,
                "transaction_id" to orderId,
                "item_category" to supplierData
            )
            val event = if (isLastUserOrder) {
                Event(
                    "click_last_order_support_profile",
                    params
                )
            } else {
                Event(
                    "click_order_support_profile",
                    params
                )
            }
            analytics.onResult(event)
        }
    }
}
