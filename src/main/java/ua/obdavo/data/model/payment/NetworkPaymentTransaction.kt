/*
 * Describes how an order is paid as JSON-mapped fields. fromPaymentOption builds one from a
 * PaymentOption by choosing which fields to fill according to the option's runtime class.
 */
package ua.obdavo.data.model.payment

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.adapters.JsonString
import app.payment.CardPaymentOption
import app.payment.GpayOption
import app.payment.PaymentOption
import com.squareup.moshi.Json as JsonName
import ua.obdavo.domain.models.CreditCard

@JsonClass(generateAdapter = true)
class NetworkPaymentTransaction(
    @JsonName(name = "payment_method") val paymentMethod: String? = null,
    @JsonName(name = "credit_card_id") var creditCardId: Long? = null,
    @JsonName(name = "card_payment_type") var cardPaymentType: String? = null,
    @JsonString var payment_token: String? = null
) {
    companion object {
        @JvmStatic
        fun fromPaymentOption(paymentOption: PaymentOption): NetworkPaymentTransaction {
            val paymentMethod = paymentOption.type.label
            // Branches are tested top to bottom, so an option matching several classes takes the
            // first. A CreditCard sends its label and id. GpayOption and CardPaymentOption send
            // the fixed method "card" with the label as card type, and GpayOption also adds its
            // token. Anything else sends only the label.
            return when (paymentOption) {
                is CreditCard -> NetworkPaymentTransaction(
                    paymentMethod = paymentMethod,
                    creditCardId = paymentOption.id
                )

                is GpayOption -> NetworkPaymentTransaction(
                    paymentMethod = "card",
                    cardPaymentType = paymentMethod,
                    payment_token = paymentOption.paymentToken
                )

                is CardPaymentOption -> NetworkPaymentTransaction(
                    paymentMethod = "card",
                    cardPaymentType = paymentMethod,
                )

                else ->
                    NetworkPaymentTransaction(
                        paymentMethod = paymentMethod
                    )
            }
        }
    }
}
