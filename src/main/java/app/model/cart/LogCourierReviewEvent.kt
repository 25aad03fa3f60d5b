/*
 * Reports a submitted courier review: invoke turns the rate and three flags into string parameters
 * and sends one submit_review_courier event to the use case's listener.
 */
package app.model.cart

import app.menu.Event

class LogCourierReviewEvent(
    private val analytics: OrderReviewAnalyticsUseCase,
    private val review: OrderReviewAnalyticsUseCase.CourierReviewData,
    private val orderId: Long?
) {
    operator fun invoke() {
        // A null orderId is sent as the text "null".
        val params = mapOf(
            "courier_rate" to review.rate.toString(),
            "left_courier_review_options" to analytics.toYesNo(review.courierReviewOptions),
            "left_courier_text_review" to analytics.toYesNo(review.courierTextReview),
            "left_tips" to analytics.toYesNo(review.tips),
            "order_id" to orderId.toString(),
        )
        analytics.analytics.onResult(Event("submit_review_courier", params))
    }
}
