/*
 * Sends a fixed support-profile click event with no parameters to the analytics listener,
 * switching to the main dispatcher before the call.
 */
package app.analytics.support

import app.analytics5.ResultListener
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OtherOrdersClickUseCase(
    val analytics: ResultListener
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            analytics.onResult(
                Event("click_other_last_orders_support_profile", emptyMap())
            )
        }
    }
}
