/*
 * Payment option fixed to the GPAY type that carries its payment token.
 */
package app.payment

import app.payment.PaymentOption.PaymentType

data class GpayOption(
    val paymentToken: String
) : PaymentOption(PaymentType.GPAY) {
}
