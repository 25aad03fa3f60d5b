package app.api

import app.payment.Discount
import result.Result

interface PromoApi {
    /**
     * applyPromo is tied to an order id, while findPromo takes only the code part.
     */
    suspend fun applyPromo(orderId: Long, part: String): Result<Discount?>
    suspend fun findPromo(part: String): Result<Discount?>
}
