/*
 * Logs reorder clicks from the order details screen and from the orders list, each with a
 * go_to_cart flag sent as true or false. Both methods suspend and switch to Dispatchers.Main
 * before calling the listener. The continuation classes also send their events through this
 * class's analytics listener.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase для аналітики, пов’язаної з замовленнями.
 */
class OrdersInfoAnalyticsUseCase(val analytics: ResultListener) {

    /**
     * Логує клік «Повторити замовлення» у деталях замовлення.
     */
    suspend fun logClickReorderOrderDetails(goToCart: Boolean) {
        // The caller resumes only after onResult has returned on the main dispatcher.
        withContext(Dispatchers.Main) {
            analytics.onResult(
                Event(
                    name = "click_reorder_order_details",
                    params = mapOf("go_to_cart" to goToCart.toString())
                )
            )
        }
    }

    /**
     * Логує клік «Повторити замовлення» у списку замовлень.
     */
    suspend fun logClickReorderOrdersList(goToCart: Boolean) {
        withContext(Dispatchers.Main) {
            analytics.onResult(
                Event(
                    name = "click_reorder_orders_list",
                    params = mapOf("go_to_cart" to goToCart.toString())
                )
            )
        }
    }



}
