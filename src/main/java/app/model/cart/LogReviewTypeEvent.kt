package app.model.cart

import app.menu.Event
import types.CartViewType
import errors.IllegalStateError

class LogReviewTypeEvent(
    private val analytics: OrderReviewAnalyticsUseCase,
    private val reviewType: Int,
    private val orderId: Long?
) {
    /**
     * Codes 1 to 6 map to rate types; any other value throws and nothing is logged.
     */
    operator fun invoke() {
        // reviewType is an int-coded enum value; its ordinal selects the rate type
        val type = when(CartViewType.ordinal(reviewType)) {
            0 -> "all"
            // The "&" is part of the logged value, not a separator.
            1 -> "supplier&courier"
            2 -> "supplier"
            3 -> "courier"
            4 -> "tips"
            5 -> "courier&tips"
            else -> throw IllegalStateError(5)
        }
        // A null orderId is sent as the string "null".
        val params = mapOf(
            "rate_type" to type,
            "order_id" to orderId.toString(),
        )
        analytics.analytics.onResult(Event("click_rate_order_details", params))
    }
}
