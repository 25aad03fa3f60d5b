/*
 * Builds a view_item event for a non-null MenuItem, using the same price, category and promo
 * fields as add_to_cart, and sends it from the IO dispatcher.
 */
package analytics.events2

import app.analytics5.ResultListener
import app.menu.Event
import app.menu.MenuItem
import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViewItemAnalytics(
    private val analytics: ResultListener,
) {
    suspend fun logViewItem(menuItem: MenuItem) {
        // The event is built and sent on an IO dispatcher thread. The function suspends until the
        // listener call finishes.
        withContext(Dispatchers.IO) {
            with(menuItem) {
                val supplierId = item.supplierId
                val category = "$supplierId|${item.supplierName}"

                val firstVariation = item.variations?.firstOrNull()

                // A missing variation list or first variation falls back to a zero Currency.XXX
                // price.
                val price = firstVariation?.price ?: CurrencyAmount.zero(Currency.XXX)
                val amount = price.amount
                val currency = price.currency.code

                val quantity = "1"

                // itemPromotion is read from menuItem through the with block. When it is null,
                // promo_id is sent as the text "null".
                val isPromoItem = itemPromotion != null
                val promoId = itemPromotion?.id

                Event(
                    name = "view_item",
                    params = mapOf(
                        "item_category" to category,
                        "item_name" to "${item.title}",
                        "item_id" to "${item.id}",
                        "value" to amount.toPlainString(),
                        "currency" to currency,
                        "quantity" to quantity,
                        "promo_item" to "$isPromoItem",
                        "promo_id" to "$promoId",
                    ),
                ).also { analytics.onResult(it) }
            }
        }
    }
}
