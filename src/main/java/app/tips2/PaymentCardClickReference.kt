/*
 * Function object that, when invoked, passes a SelectTipsLambda for its view model to withTips.
 */
package app.tips2

internal class PaymentCardClickReference(private val viewModel: OrderReviewViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.withTips(SelectTipsLambda(viewModel))
    }
}
