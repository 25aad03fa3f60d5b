/*
 * Stores a copy of the tips state with the given payment option, writing only when the option IDs
 * differ.
 */
package app.tips2

import app.payment.PaymentOption

class TipsStateUpdater(
    private val viewModel: OrderReviewViewModel,
    private val tips: PaymentOption
) : Function1<TipsState.Tips, Unit> {

    override fun invoke(tipsState: TipsState.Tips) {
        if (tipsState.paymentOption.id != tips.id) {
            viewModel.tipsState.value = tipsState.copy(paymentOption = tips)
        }
    }

}
