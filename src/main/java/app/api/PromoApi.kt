package app.api

import app.payment.Discount
import result.Result

interface PromoApi {
    /**
     * getDiscount is tied to an order id, while getAvailableDiscountWithoutPaymentMethod takes only the code part.
     */
    suspend fun getDiscount(orderId: Long, code: String): Result<Discount?>
    suspend fun getAvailableDiscountWithoutPaymentMethod(code: String): Result<Discount?>
}
