/*
 * Sends analytics code 2, then asks the screen to show the ID of the selected payment option.
 */
package app.tips2

import app.tips2.OrderReviewViewModel.OrderReviewEvent

class SelectTipsLambda(
    private val viewModel: OrderReviewViewModel,
) : Function1<TipsState.Tips, Unit> {

    override fun invoke(tipsState: TipsState.Tips) {
        viewModel.sendAnalyticEvent(2)
        viewModel.sendEvent(OrderReviewEvent.ShowOrderId(tipsState.paymentOption.id))
    }

}
