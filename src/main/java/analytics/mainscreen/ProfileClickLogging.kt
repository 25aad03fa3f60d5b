/*
 * Logs a profile click along with the current number of active orders.
 */
package analytics.mainscreen

import app.menu.Event
import result.Result

class ProfileClickLogging(private val owner: NavigationClickLogger) {

    suspend operator fun invoke() {
        // Any result other than Result.Success counts as zero active orders.
        val count = (owner.getActiveOrdersCountUseCase() as? Result.Success)?.value ?: 0
        val activeOrders = count.toString()
        val params = mapOf<String, String>("active_orders" to activeOrders)
        val event = Event("click_profile_main_screen", params)
        owner.analytics.onResult(event)
    }

}
