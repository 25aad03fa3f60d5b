package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import java.math.BigDecimal

/**
 * payment_token has no JsonName, so its JSON key is the property name itself.
 */
@JsonClass(generateAdapter = true)
class NetworkTips(
    @JsonName("order_id") val orderId: Long,
    @JsonName("amount") val amount: BigDecimal,
    @JsonName("credit_card_id") val creditCardId: Long? = null,
    @JsonName("card_payment_type") val cardPaymentType: String? = null,
    val payment_token: String? = null,
)
