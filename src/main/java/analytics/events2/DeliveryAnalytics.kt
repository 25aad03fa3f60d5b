/*
 * Sends a click_add_new_card_cart event with no parameters whenever it is invoked as a function.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class DeliveryAnalytics(
    private val analytics: ResultListener,
) {
    operator fun invoke() = analytics.onResult(Event("click_add_new_card_cart", emptyMap()))
}
