/*
 * Holds the stored payment choice for a pending order and turns it into a PaymentOption. The
 * option id selects the payment type, while the card id, PAN and provider are passed through
 * unchanged.
 */
package app.order2

import app.payment.PaymentOption
import app.payment.PaymentOption.PaymentType

data class PendingOrderPaymentDetails(
        val paymentOptionId: Long?,
        val paymentCardPan: String?,
        val paymentCardId: Long?,
        val paymentProvider: String?,
        val isPaymentMethodDefault: Boolean
) {
    /**
     * `extra` becomes the gpay token. A null id, a positive id or any id outside -2 to -6 maps to
     * EMPTY.
     */
    fun toPaymentMethod(extra: String?): PaymentOption {
        // Built-in payment types are identified by fixed negative option ids
        return PaymentOption.create(when (paymentOptionId) {
            -2L -> PaymentType.CARD
            -3L -> PaymentType.CASH
            -4L -> PaymentType.GPAY
            -5L -> PaymentType.IDEAL
            -6L -> PaymentType.MULTIBANCO
            else -> PaymentType.EMPTY
        }, paymentCardId, paymentCardPan, paymentProvider, gpayToken = extra)
    }
}
