package app.tips2

import app.menu.ReviewTarget
import app.model.cart.OrderReviewAnalyticsUseCase

/**
 * Builds one analytics event for a submitted review, chosen by the review target; orderId may be
 * null.
 */
class LogReviewSendEventCoroutine(
    private val viewModel: OrderReviewViewModel,
    private val receiverReview: ReviewState.ReceiverReview,
    private val tipPercent: Int,
    private val isCustomTip: Boolean,
    private val isPartial: Boolean,
    private val orderId: Long?
) {

    suspend operator fun invoke() {
        // Courier data also carries an isNoTips flag; supplier data carries only the amount,
        // custom and partial flags.
        when (receiverReview.target) {
            is ReviewTarget.Courier -> {
                app.model.cart.LogCourierReviewEvent(
                    OrderReviewAnalyticsUseCase.CourierReviewData(
                        percentAmount = tipPercent,
                        isCustomAmount = isCustomTip,
                        isPartial = isPartial,
                        isNoTips = viewModel.hasCustomTip(viewModel.tipsState.value),
                    ),
                    orderId = orderId
                )
            }
            is ReviewTarget.Supplier2 -> {
                app.model.cart.LogSupplierReviewEvent(
                    OrderReviewAnalyticsUseCase.SupplierReviewData(
                        percentAmount = tipPercent,
                        isCustomAmount = isCustomTip,
                        isPartial = isPartial,
                    ),
                    orderId = orderId
                )
            }
        }
    }

}
