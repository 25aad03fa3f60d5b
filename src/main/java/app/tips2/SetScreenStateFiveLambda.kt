/*
 * Ignores the given tips state and only sends analytics code 5.
 */
package app.tips2

class SetScreenStateFiveLambda(
    private val viewModel: OrderReviewViewModel
)  : Function1<TipsState.Tips, Unit>{

    override fun invoke(tipsState: TipsState.Tips) {
        viewModel.sendAnalyticEvent(5)
    }

}
