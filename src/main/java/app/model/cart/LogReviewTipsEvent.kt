package app.model.cart

import app.menu.Event
import types.CartViewType
import errors.IllegalStateError

class LogReviewTipsEvent(
    private val analytics: OrderReviewAnalyticsUseCase,
    private val reviewType: Int,
) {
    /**
     * Codes 1 to 6 map to tips events; any other value throws before anything is logged.
     */
    operator fun invoke() {
        // reviewType is an int-coded enum value; its ordinal selects the event name
        val event = when(CartViewType.ordinal(reviewType)) {
            0 -> "view_tips_form"
            1 -> "click_card_tips_form"
            2 -> "view_custom_tips"
            3 -> "click_close_tips_form"
            4 -> "click_skip_tips_form"
            5 -> "view_error_tips_sent"
            else -> throw IllegalStateError(5)
        }
        // Tips events carry no parameters.
        analytics.analytics.onResult(Event(event, emptyMap()))
    }
}
