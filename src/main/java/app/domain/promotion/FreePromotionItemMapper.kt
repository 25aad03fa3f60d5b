/*
 * Adds one free gift line to the cart when the summed discounted totals of its items reach the
 * promotion's minimum order price. Items are priced through CartPrice, and the gift variation is
 * looked up through fetchItem. The gift is appended at zero price and marked as a taken
 * GiftItemPromotion.
 */
package app.domain.promotion

import app.menu.Item
import app.order2.ItemsAttributes
import app.promotion.FreeItemSupplierPromotion
import app.promotion.GiftItemPromotion
import com.selronix.model.CurrencyAmount
import pricing.CartPrice
import pricing.Price

class FreePromotionItemMapper(
    private val source: FreeItemSupplierPromotion,
    private val fetchItem: suspend (Long) -> Item?,
) : PromotionItemMapper {
    override suspend fun mapItems(items: List<ItemsAttributes>): List<ItemsAttributes> {
        val prices: List<Price> = items.map { CartPrice(it, false) }

        // Sum of all item totals, items without a total are skipped
        var pricesTotal: CurrencyAmount? = null
        for (price in prices) {
            val amount = price.getDiscountedTotal()
            // pricesTotal stays null only until the first amount seeds it, so an empty list ends
            // the loop with null.
            pricesTotal = pricesTotal?.plus(amount) ?: amount
        }
        // With no items the total is ZERO, so the list comes back unchanged unless the minimum is
        // zero or below.
        val itemsTotal = pricesTotal ?: CurrencyAmount.ZERO

        return if (itemsTotal < source.minOrderPrice) {
            items
        } else {
            val item = fetchItem(source.itemId)
            val variation = item?.variations?.firstOrNull { variation -> variation.id == source.variationId }

            // If the item cannot be fetched or has no variation with the promotion's variation id,
            // no gift is added.
            if (variation == null) {
                items
            } else {
                val updatedVariation = variation.copy(
                    price = CurrencyAmount.zero(itemsTotal.currency)
                )
                items + ItemsAttributes(
                    id = null,
                    variation = updatedVariation,
                    amount = 1,
                    null,
                    null,
                    itemPromotion = GiftItemPromotion(
                        id = source.id,
                        isTaken = true,
                    ),
                )
            }
        }
    }
}
