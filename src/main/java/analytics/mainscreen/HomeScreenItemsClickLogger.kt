package analytics.mainscreen

import app.analytics5.ResultListener
import app.menu.Event

/**
 * Holds the analytics listener shared by the bubble and supplier click loggers, and logs the
 * banner and all-recent-orders clicks itself.
 */
class HomeScreenItemsClickLogger(
    val analytics: ResultListener
) {
    fun logClickBanner(bannerType: String, position: Int) {
        val params = mapOf("banner_type" to bannerType, "banner_position" to position.toString())
        analytics.onResult(Event("click_promo_banner_main_screen", params))
    }

    fun logClickViewAllRecentOrders() {
        analytics.onResult(Event("click_all_recent_orders_main_screen", emptyMap()))
    }
}
