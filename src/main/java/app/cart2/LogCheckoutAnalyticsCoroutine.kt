/*
 * Sends one begin_checkout analytics event built from the order amount, supplier and quantity
 * passed in. Unlike the other invokers, this one does not suspend.
 */
package app.cart2

import app.menu.Event
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.Supplier

class LogCheckoutAnalyticsCoroutine(
    private val viewModel: CartViewModel,
    private val amount: CurrencyAmount,
    private val supplier: Supplier,
    private val quantity: Int,
) {
    fun invoke() {
        // Every parameter is a string. toPlainString avoids exponent notation, so 1E+2 is sent as
        // "100". item_category joins the supplier id and title with a pipe. The delivery flag
        // becomes "1" or "0".
        viewModel.logAnalyticsBeginCheckoutUseCase.analytics.onResult(
            Event(
                "begin_checkout",
                mapOf(
                    "currency" to amount.currency.code,
                    "value" to amount.amount.toPlainString(),
                    "item_category" to "${supplier.id}|${supplier.title}",
                    "quantity" to quantity.toString(),
                    "increased_delivery_price" to if (supplier.dynamicDeliveryPrice) "1" else "0"
                )
            )
        )
    }
}
