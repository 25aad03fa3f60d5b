/*
 * Builds the JSON objects for wallet readiness and payment requests, from a base holding the API
 * version plus the networks and auth methods in GpayConfig.
 */
package app.payment.gpay

import org.json.JSONArray
import org.json.JSONObject

object GpayRequests {
    /**
     * Shared and mutable; callers copy it before adding fields.
     */
    val baseRequest = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }
    private val allowedCardNetworks = JSONArray(GpayConfig.CARD_NETWORKS)
    private val allowedAuthMethods = JSONArray(GpayConfig.AUTH_METHODS)

    fun cardPaymentMethod(): JSONObject = JSONObject().apply {
        val parameters = JSONObject().apply {
            put("allowedAuthMethods", allowedAuthMethods)
            put("allowedCardNetworks", allowedCardNetworks)
        }
        put("type", "CARD")
        put("parameters", parameters)
    }

    fun tokenizationSpecification(gatewayMerchantId: String): JSONObject {
        // Adds a payment gateway tokenization block carrying the merchant id to a fresh card
        // method object.
        return cardPaymentMethod().apply {
            put("tokenizationSpecification", JSONObject().apply {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", JSONObject(mapOf(
                    "gateway" to "fondyeu",
                    "gatewayMerchantId" to gatewayMerchantId
                )))
            })
        }
    }
}
