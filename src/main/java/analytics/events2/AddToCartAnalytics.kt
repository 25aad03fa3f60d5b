/*
 * Builds an add_to_cart event from an optional menu item and its optional promotion, then hands it
 * to the injected ResultListener. Every parameter is turned into a string, so missing data appears
 * as text rather than as an absent key.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import app.menu.Item
import app.promotion.ItemPromotion
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

class AddToCartAnalytics(
    private val analytics: ResultListener,
) {
    fun logAddToCart(item: Item?, promo: ItemPromotion?) {
        val firstVariation = item?.variations?.firstOrNull()

        // With no item, no variations or an empty list, the price falls back to a zero amount in
        // Currency.XXX, so value and currency are still sent.
        val price = firstVariation?.price ?: CurrencyAmount.zero(Currency.XXX)
        val amount = price.amount
        val currency = price.currency.code

        val quantity = "1"

        val itemName = item?.title
        val itemId = item?.id
        // A null item gives the category "null|null", because string templates print null as that
        // word.
        val itemCategory = "${item?.supplierId}|${item?.supplierName}"
        val isPromoItem = promo != null
        val promoId = promo?.id

        Event(
            name = "add_to_cart",
            params = mapOf(
                "currency" to currency,
                "value" to amount.toPlainString(),
                "quantity" to quantity,
                "item_name" to "$itemName",
                "item_id" to "$itemId",
                "item_category" to itemCategory,
                "promo_item" to "$isPromoItem",
                "promo_id" to "$promoId",
            ),
        ).also { analytics.onResult(it) }
    }
}
