/*
 * Sends click_courier_contact_active_order for one order through the listener held by the given
 * OrdersInfoAnalyticsUseCase.
 */
package analytics.events2

import app.menu.Event
import ua.obdavo.domain.models.Order

/**
 * Logs a click on the contact courier button of an active order.
 */
class ClickContactCourierLogger(
    private val orderAnalytics: OrdersInfoAnalyticsUseCase,
    private val order: Order,
) {
    fun log() {
        val userState = order.userState
        // With no user state nothing is logged, since order_status would have no value to send.
        if (userState != null) {
            Event(
                name = "click_courier_contact_active_order",
                params = mapOf(
                    "order_status" to userState,
                    "order_id" to "${order.id}",
                ),
            ).also { orderAnalytics.analytics.onResult(it) }
        }
    }
}
