/*
 * Names a payment method by a required type string and an optional card payment type.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkPaymentMethod(
    @JsonName(name = "type") val type: String,
    @JsonName(name = "card_payment_type") val cardPaymentType: String? = null
)
