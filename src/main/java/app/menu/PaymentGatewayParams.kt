/*
 * Carries the values a payment gateway request needs: the order and its amount, flags for preauth,
 * verification and a required rectoken, and the merchant, sender email, callback URL, signature
 * and client secret.
 */
package app.menu

import com.selronix.model.CurrencyAmount
import java.io.Serializable

data class PaymentGatewayParams(
    val orderId: String?,
    val orderDescription: String?,
    val currencyAmount: CurrencyAmount?,
    val preauth: Boolean,
    val verification: Boolean,
    val requiredRectoken: Boolean,
    val merchantId: String?,
    val senderEmail: String?,
    val serverCallbackUrl: String?,
    val signature: String?,
    val clientSecret: String?
) : Serializable
