package analytics

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Analytics of one screen: its events go to the app's ResultListener; type tells which screen.
 */
class ScreenAnalytics(
    val analytics: ResultListener,
    val type: Int,
) {

    /** Reports a completed sign-up with the user's phone (empty when unknown). */
    operator fun invoke(phone: String?) {
        analytics.onResult(Event("signup_success", mapOf("phone_number" to phone.orEmpty())))
    }
}
