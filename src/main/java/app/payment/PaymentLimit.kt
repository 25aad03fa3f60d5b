/*
 * Ties a limit to an optional payment type and checks that type against a supported-payment
 * setting.
 */
package app.payment

import app.payment.PaymentOption.PaymentType
import com.selronix.model.CurrencyAmount
import ua.obdavo.domain.models.SupportedPaymentType

data class PaymentLimit(
    val type: PaymentType?,
    val maxSum: CurrencyAmount?,
    val canUsePromocode: Boolean
) {
    val isCash get() = type == PaymentType.CASH

    fun isAllowedFor(supported: SupportedPaymentType): Boolean {
        return when (supported) {
            SupportedPaymentType.CashOnly -> isCash
            // Passes when the limit's type is marked enabled; a null type throws here. Every other
            // setting returns false.
            SupportedPaymentType.CardOnly -> type!!.enabled
            else -> false
        }
    }
}
