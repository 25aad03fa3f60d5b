/*
 * Holds optional Stripe payment data, a client secret and a redirect URL, each defaulting to null.
 */
package ua.obdavo.data.model.order.create

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
class NetworkPaymentStripe(
    @JsonName(name = "client_secret") val clientSecret: String? = null,
    @JsonName(name = "redirect_url") val redirectUrl: String? = null
)
