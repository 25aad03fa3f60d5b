/*
 * Holds the result listener that the review logging classes send their events to, the helper that
 * renders flags as yes or no, and the review data they read.
 */
package app.model.cart

import app.analytics5.ResultListener

class OrderReviewAnalyticsUseCase(
    val analytics: ResultListener
) {
    fun toYesNo(terminator: Boolean) = if (terminator) "yes" else "no"

    class SupplierReviewData(
        val rate: Int,
        val supplierReviewOptions: Boolean,
        val supplierTextReview: Boolean,
    )

    class CourierReviewData(
        val rate: Int,
        val courierReviewOptions: Boolean,
        val courierTextReview: Boolean,
        val tips: Boolean,
    )
}
