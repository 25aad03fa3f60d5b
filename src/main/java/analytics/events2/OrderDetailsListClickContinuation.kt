/*
 * Sends a parameterless event through the analytics listener of the given
 * OrdersInfoAnalyticsUseCase.
 */
package analytics.events2

import app.menu.Event

class OrderDetailsListClickContinuation(private val useCase: OrdersInfoAnalyticsUseCase) {
    /**
     * Логує клік «Деталі» у списку замовлень.
     */
    suspend operator fun invoke() {
        // Runs on the caller's dispatcher, unlike the use case's own methods.
        useCase.analytics.onResult(
            Event(
                name = "click_order_details_orders_list",
                params = emptyMap()
            )
        )
    }
}
