/*
 * Logs a submitted app review together with an order count read from OrderApi.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.api.OrderApi
import result.Result
import app.menu.Event

class RateTheAppAnalyticsUseCase(
    val analytics: ResultListener,
    val orderRepository: OrderApi,
) {
    suspend fun logRateTheAppSuccess(rating: Int) {
        // Requests one page of size 1 just to read totalCount. Any result that is not a Success,
        // or a null value, gives -1, so order_number becomes 0; a totalCount of 4 gives 5.
        val lastNumber =
            (orderRepository.getOrdersPage(index = 1, pageSize = 1) as? Result.Success)?.value?.totalCount
                ?: -1
        analytics.onResult(
            Event(
                name = "submit_user_review_ask",
                params = mapOf(
                    "order_number" to (lastNumber + 1).toString(),
                    "rating" to rating.toString(),
                )
            )
        )
    }
}
