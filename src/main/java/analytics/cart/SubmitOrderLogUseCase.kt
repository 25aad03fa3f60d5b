/*
 * Builds the submit-order analytics event from the pending cart order, the country's currency, the
 * supplier and the session login flag, then hands it to the listener. The pending order is read
 * before the country lookup. A failed country result is rethrown, so no event is logged in that
 * case.
 */
package analytics.cart

import app.analytics5.ResultListener
import app.cart.usecase.CartUseCase
import app.menu.Event
import app.payment.PaymentOption
import result.Result
import session.SessionCache
import country.GetCountryInfoUseCase
import ua.obdavo.domain.models.Supplier

class SubmitOrderLogUseCase(
    private val analytics: ResultListener,
    private val cartRepository: CartUseCase,
    private val fetcher: GetCountryInfoUseCase,
    private val sessionCache: SessionCache
) {

    suspend fun logSubmitOrder(supplier: Supplier, couponCode: String) {
        val pendingOrder = cartRepository.getPendingOrder()
        val country = fetcher()
        // A successful result with null data or a null currency gives a null code, which the
        // currency param then renders as the text null.
        val code = when (country) {
            is Result.Failure -> throw country.exception
            is Result.Success -> country.data
        }?.currencyCode?.code
        // Only the ids -2 to -6 map to a named payment type; any other id, such as 7, becomes
        // EMPTY.
        val paymentType = when(pendingOrder.paymentDetails.paymentOptionId) {
            -2L -> PaymentOption.PaymentType.CARD
            -3L -> PaymentOption.PaymentType.CASH
            -4L -> PaymentOption.PaymentType.GPAY
            -5L -> PaymentOption.PaymentType.IDEAL
            -6L -> PaymentOption.PaymentType.MULTIBANCO
            else -> PaymentOption.PaymentType.EMPTY
        }
        // All values are sent as strings, so numeric totals and the supplier's id and title pair
        // are interpolated into text.
        val params = mapOf(
            Pair("currency", "$code"),
            Pair("quantity", "${pendingOrder.quantityTotal}"),
            Pair("value", "${pendingOrder.total}"),
            Pair("cutlery_quantity", "${pendingOrder.cutleryCount}"),
            Pair("coupon", couponCode),
            Pair("item_category", "${supplier.id}|${supplier.title}"),
            Pair("payment_method", paymentType.label),
            Pair("delivery_type", supplier.deliveryType.deliveryKey),
            Pair("login_status", if (sessionCache.isLoggedIn) "1" else "0")
        )
        val event = Event("click_submit_order_cart", params)
        analytics.onResult(event)
    }
}
