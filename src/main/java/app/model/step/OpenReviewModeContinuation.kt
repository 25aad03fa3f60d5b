/*
 * Emits a side effect that shows the formatted string saying this order's review was already sent.
 */
package app.model.step

import app.ui2.Content
import ua.obdavo.app.R

internal suspend fun OrderDetailsStaticViewModel.openReviewMode() {
    events.emit(OrderDetailsStaticViewModel.SideEffect.ShowMessage(Content.Formatted(R.string.order_details_history_review_already_sent)))
}
