/*
 * Courier button handler for the review-and-tip case, which dispatches ToggleEvent(false, true).
 */
package app.orderreview

import android.view.View

internal class SupplierReviewClickListener(
    private val owner: ReviewSupplierAndCourierItem
) : View.OnClickListener {

    override fun onClick(view: View?) {
        ReviewSupplierAndCourierItem.dispatch(owner, ScreenEvent.ToggleEvent(false, true))
    }
}
