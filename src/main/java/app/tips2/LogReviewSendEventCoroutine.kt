/*
 * Logs one analytics event for a submitted review, chosen by the review's target type. The
 * constructor values are mapped into the use case's data: tipPercent becomes the rate, isCustomTip
 * the options flag and isPartial the text flag, and orderId is passed alongside, possibly null.
 */
package app.tips2

import app.menu.ReviewTarget
import app.model.cart.OrderReviewAnalyticsUseCase

class LogReviewSendEventCoroutine(
    private val viewModel: OrderReviewViewModel,
    private val receiverReview: ReceiverReviewState.ReceiverReview,
    private val tipPercent: Int,
    private val isCustomTip: Boolean,
    private val isPartial: Boolean,
    private val orderId: Long?
) {

    suspend operator fun invoke() {
        // Courier data also carries the tips flag; supplier data carries only the rate and the
        // options and text flags. A review of an unknown target logs nothing.
        when (receiverReview.type) {
            is ReviewTarget.Courier -> {
                // Builds the courier logger and invokes it at once, so this call suspends until
                // logging returns.
                app.model.cart.LogCourierReviewEvent(
                    viewModel.orderReviewAnalytics,
                    OrderReviewAnalyticsUseCase.CourierReviewData(
                        rate = tipPercent,
                        courierReviewOptions = isCustomTip,
                        courierTextReview = isPartial,
                        tips = with(viewModel) { tipsState.value.hasCustomTip() },
                    ),
                    orderId = orderId
                ).invoke()
            }
            is ReviewTarget.Supplier -> {
                app.model.cart.LogSupplierReviewEvent(
                    viewModel.orderReviewAnalytics,
                    OrderReviewAnalyticsUseCase.SupplierReviewData(
                        rate = tipPercent,
                        supplierReviewOptions = isCustomTip,
                        supplierTextReview = isPartial,
                    ),
                    orderId = orderId
                ).invoke()
            }
            else -> Unit
        }
    }

}
