/*
 * Card networks and authorization methods accepted in wallet requests.
 */
package app.payment.gpay

object GpayConfig {
    val CARD_NETWORKS: List<String> = listOf(
        "MASTERCARD", "VISA"
    )

    val AUTH_METHODS: List<String> = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

}
