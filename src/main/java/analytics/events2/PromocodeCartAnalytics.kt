/*
 * Logs promocode events in the cart. logPromocodeCartClick chooses its event name from the type
 * fixed at construction, and logAddPromocodeSuccess records the id of an added promocode.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event

class PromocodeCartAnalytics(
    val analytics: ResultListener,
    val type: Int, // визначає, яку подію логує logPromocodeCartClick
) {
    fun logPromocodeCartClick() {
        // Types 1 and 2 map to their own events; every other value logs
        // view_verification_screen_user_email.
        when (type) {
            1 -> analytics.onResult(
                Event(
                    name = "click_add_new_promocode_cart",
                    params = mapOf()
                )
            )

            2 -> analytics.onResult(
                Event(
                    name = "click_promocodes_cart",
                    params = mapOf()
                )
            )

            else -> analytics.onResult(
                Event(
                    name = "view_verification_screen_user_email",
                    params = mapOf()
                )
            )
        }
    }

    fun logAddPromocodeSuccess(id: Long?) {
        // A null id is logged as the text null.
        analytics.onResult(
            Event(
                name = "success_add_new_promocode_cart",
                params = mapOf("promocode_id" to "$id")
            )
        )
    }
}
