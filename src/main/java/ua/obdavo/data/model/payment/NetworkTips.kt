/*
 * Holds tip data as JSON: order_id and amount are required, while the card id, the card payment
 * type and payment_token default to null when absent.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class NetworkTips(
    @JsonName(name = "order_id") val orderId: Long,
    @JsonName(name = "amount") val amount: BigDecimal,
    @JsonName(name = "credit_card_id") val creditCardId: Long? = null,
    @JsonName(name = "card_payment_type") val cardPaymentType: String? = null,
    val payment_token: String? = null,
)
