/*
 * Serializable holder for a payment client secret and redirect URL, either possibly null.
 */
package app.order2

import java.io.Serializable

data class PaymentStripe(val clientSecret: String?, val redirectUrl: String?) : Serializable
