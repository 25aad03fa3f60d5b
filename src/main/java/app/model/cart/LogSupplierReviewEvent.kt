/*
 * Reports a submitted supplier review as one submit_review_supplier event, with the rate and two
 * yes/no flags as string parameters.
 */
package app.model.cart

import app.menu.Event

class LogSupplierReviewEvent(
    private val analytics: OrderReviewAnalyticsUseCase,
    private val review: OrderReviewAnalyticsUseCase.SupplierReviewData,
    private val orderId: Long?
) {
    operator fun invoke() {
        // As with courier reviews, a null orderId is sent as the text "null" rather than being
        // left out.
        val params = mapOf(
            "supplier_rate" to review.rate.toString(),
            "left_supplier_review_options" to analytics.toYesNo(review.supplierReviewOptions),
            "left_supplier_text_review" to analytics.toYesNo(review.supplierTextReview),
            "order_id" to orderId.toString(),
        )
        analytics.analytics.onResult(Event("submit_review_supplier", params))
    }
}
