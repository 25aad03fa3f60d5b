/*
 * Emits a side effect that navigates to order review for the current orderId and given mode.
 */
package app.model.step

import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

internal suspend fun OrderDetailsStaticViewModel.openReviewIfNeeded(event: OrderReviewParams.Mode) {
    events.emit(OrderDetailsStaticViewModel.SideEffect.NavigateToOrderReview(orderId, event))
}
