/*
 * Holds the payment types with the cart price and an optional cash ceiling, defaulting to a zero
 * amount and no limit.
 */
package app.payment.option

import app.payment.PaymentOption
import com.selronix.model.CurrencyAmount

class CashPaymentState(
    val types: List<PaymentOption.PaymentType>,
    val cartPrice: CurrencyAmount = CurrencyAmount.XXX_ZERO,
    val maxAmount: CurrencyAmount? = null
) {

    /**
     * Three outcomes; only LimitExceeded carries data.
     */
    sealed class CashPaymentStatus {

        object Available : CashPaymentStatus()

        object Unavailable : CashPaymentStatus()

        class LimitExceeded(
            val maxCashAmount: CurrencyAmount,
            val currentCartPrice: CurrencyAmount
        ) : CashPaymentStatus()
    }
}
