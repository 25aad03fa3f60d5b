package app.analytics8

import app.analytics5.ResultListener
import app.menu.Event

class RentaLia(val analytics: ResultListener) {

  /**
   * The status is sent as the string "1" when active, "0" otherwise.
   */
  fun trackSubscriptionScreen(isActive: Boolean) {
    analytics.onResult(
      Event(
        name = "view_subscription_screen",
        params = mapOf("subscription_status" to if (isActive) "1" else "0"),
      ),
    )
  }
}
