package analytics.mainscreen

import app.analytics5.ResultListener
import app.menu.Event
import ua.obdavo.domain.models.Order

/**
 * Holds the analytics listener shared by the bubble and supplier click loggers, and logs the
 * banner, recent order and all-recent-orders clicks itself.
 */
class HomeScreenItemsClickLogger(
    val analytics: ResultListener
) {
    fun logClickBanner(bannerType: String, position: Int) {
        val params = mapOf("banner_type" to bannerType, "banner_position" to position.toString())
        analytics.onResult(Event("click_promo_banner_main_screen", params))
    }

    /**
     * Sent with the order's total and supplier the way the order support click sends them, and the
     * number of ordered items as the quantity.
     */
    fun logClickRecentOrder(order: Order) {
        val params = mapOf(
            "currency" to order.totalPrice.currency.code,
            "value" to order.totalPrice.amount.toPlainString(),
            "quantity" to (order.orderedItems?.size ?: 0).toString(),
            "item_category" to "${order.supplier?.id}|${order.supplier?.title}"
        )
        analytics.onResult(Event("click_recent_order_main_screen", params))
    }

    fun logClickViewAllRecentOrders() {
        analytics.onResult(Event("click_all_recent_orders_main_screen", emptyMap()))
    }
}
