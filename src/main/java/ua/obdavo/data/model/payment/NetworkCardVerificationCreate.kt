/*
 * Bundles a card verification record with the payment gateway details for it. The gateway
 * parameters are required, while the gateway name, both URLs and the URL-encoded parameter string
 * are optional and default to null when absent.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkCardVerificationCreate(
    @JsonName(name = "card_verification") val cardVerification: NetworkCardVerification,
    @JsonName(name = "payment_gateway") val paymentGateway: String? = null,
    @JsonName(name = "payment_gateway_params") val paymentGatewayParams: NetworkPaymentGatewayParams,
    @JsonName(name = "payment_gateway_url") val paymentGatewayUrl: String? = null,
    @JsonName(name = "wayforpay_url") val wayforpayUrl: String? = null,
    @JsonName(name = "payment_gateway_params_url_encoded") val paymentGatewayParamsUrlEncoded: String? = null
)
