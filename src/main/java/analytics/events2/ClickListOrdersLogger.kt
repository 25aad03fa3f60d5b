package analytics.events2

import app.menu.Event

/**
 * Logs a click on the orders list with the number of active orders.
 */
class ClickListOrdersLogger(
    private val orderAnalytics: OrdersInfoAnalyticsUseCase,
    private val activeOrderCount: Int,
) {
    /**
     * The count fixed at construction is logged as decimal text, e.g. 0 becomes "0".
     */
    fun log() {
        Event(
            name = "click_list_orders",
            params = mapOf(
                "active_orders" to "$activeOrderCount",
            ),
        ).also { orderAnalytics.analytics.onResult(it) }
    }
}
