/*
 * Tips screen state: either hidden, or the tip bounds, payment option, selectable tip options and
 * a visibility flag.
 */
package app.tips2

import com.selronix.model.CurrencyAmount
import app.payment.PaymentOption

sealed class TipsState {
    object Hidden : TipsState()
    data class Tips(
        val shouldShow: Boolean,
        val minTips: CurrencyAmount,
        val maxTips: CurrencyAmount,
        val paymentOption: PaymentOption,
        val tipsOptions: List<TipsOptionUI>
    ) : TipsState()
}
