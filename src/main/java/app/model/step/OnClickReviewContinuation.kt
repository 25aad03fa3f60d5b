/*
 * Emits a side effect that navigates to order review for this orderId and the given mode.
 */
package app.model.step

import ua.obdavo.app.ui.profile.order.review.OrderReviewParams

internal suspend fun OrderDetailsStaticViewModel.onClickReviewEvent(event: OrderReviewParams.Mode) {
    events.emit(OrderDetailsStaticViewModel.SideEffect.NavigateToOrderReview(orderId, event))
}
