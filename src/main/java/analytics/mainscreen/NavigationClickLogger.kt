/*
 * Shares its listener and active-orders use case with the profile, search and address click
 * loggers, and logs the cart click itself.
 */
package analytics.mainscreen

import app.analytics5.ResultListener
import app.launch.GetActiveOrdersCountUseCase
import app.menu.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NavigationClickLogger(val analytics: ResultListener, val getActiveOrdersCountUseCase: GetActiveOrdersCountUseCase) {
    suspend fun logClickCart() {
        // The cart event is sent on the main dispatcher whatever the caller's context.
        withContext(Dispatchers.Main) {
            val event = Event("click_cart_main_screen", emptyMap())
            analytics.onResult(event)
        }
    }
}
