/*
 * Logs view_orders_list with the quantity given at construction, through the listener of
 * OrdersInfoAnalyticsUseCase.
 */
package analytics.events2

import app.menu.Event

class ViewOrdersListContinuation(
    private val useCase: OrdersInfoAnalyticsUseCase,
    private val quantity: Int,
) {
    /**
     * Логує перегляд списку замовлень.
     */
    suspend operator fun invoke() {
        // Runs on the caller's dispatcher, and quantity is sent as a decimal string.
        useCase.analytics.onResult(
            Event(
                name = "view_orders_list",
                params = mapOf(
                    "quantity" to quantity.toString()
                )
            )
        )
    }
}
