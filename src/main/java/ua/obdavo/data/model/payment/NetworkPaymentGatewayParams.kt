/*
 * Carries the parameters for one payment-gateway order, each bound to a JSON key by its
 * annotation, with keys mixing snake_case and camelCase. isYes turns one of the string flag fields
 * into a Boolean by comparing it against YES.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * isYes compares against this with a case-sensitive equals, so "y" or "yes" count as not set.
 */
private const val YES = "Y"

/**
 * Every constructor parameter has a default, null or 0 for amountInPennies, so an object can be
 * built from any subset of the JSON keys; the amount is a plain Int and cannot hold null.
 */
@JsonClass(generateAdapter = true)
class NetworkPaymentGatewayParams(
    @JsonName(name = "order_id") val orderId: String? = null,
    @JsonName(name = "orderReference") val orderReference: String? = null,
    @JsonName(name = "order_desc") val orderDescription: String? = null,
    @JsonName(name = "currency") val currency: String? = null,
    @JsonName(name = "amount") val amountInPennies: Int = 0,
    @JsonName(name = "preauth") val preauth: String? = null,
    @JsonName(name = "verification") val verification: String? = null,
    @JsonName(name = "required_rectoken") val requiredRectoken: String? = null,
    @JsonName(name = "merchant_id") val merchantId: String? = null,
    @JsonName(name = "merchantAccount") val merchantAccount: String? = null,
    @JsonName(name = "sender_email") val senderEmail: String? = null,
    @JsonName(name = "server_callback_url") val serverCallbackUrl: String? = null,
    @JsonName(name = "serviceUrl") val serviceUrl: String? = null,
    @JsonName(name = "signature") val signature: String? = null,
    @JsonName(name = "merchantSignature") val merchantSignature: String? = null,
    @JsonName(name = "client_secret") val clientSecret: String? = null
) {
    // Gateway flags are sent as "Y" when enabled
    fun isYes(value: String?): Boolean = YES.equals(value)
}
