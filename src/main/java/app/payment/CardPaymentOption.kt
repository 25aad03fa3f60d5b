/*
 * Data class giving value equality to an option of any supplied payment type.
 */
package app.payment

import app.payment.PaymentOption.PaymentType

data class CardPaymentOption(val paymentType: PaymentType) : PaymentOption(paymentType)
