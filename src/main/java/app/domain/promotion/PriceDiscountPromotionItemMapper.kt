/*
 * Tags cart lines with the order promotion's discount according to its scope: every line, lines
 * whose item is in listed categories, or lines whose item id is listed. Only the category case
 * needs item data, which it fetches through fetchItem.
 */
package app.domain.promotion

import app.menu.Item
import app.order2.ItemsAttributes
import app.promotion.AllPromotionScope
import app.promotion.CategoriesPromotionScope
import app.promotion.ItemDiscountPromotion
import app.promotion.ItemsPromotionScope
import app.promotion.OrderDiscountPromotion
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class PriceDiscountPromotionItemMapper(
    private val source: OrderDiscountPromotion,
    private val fetchItem: suspend (Long) -> Item?,
) : PromotionItemMapper {
    override suspend fun mapItems(items: List<ItemsAttributes>): List<ItemsAttributes> = coroutineScope {
        when (val scope = source.scope) {
            // Every line's itemPromotion is replaced, overwriting any promotion it already had.
            AllPromotionScope -> items.map {
                it.copy(itemPromotion = ItemDiscountPromotion(source.id, source.discount))
            }

            is CategoriesPromotionScope -> items.map {
                // One async fetch per line runs concurrently inside coroutineScope, so a failed
                // fetch cancels the rest and rethrows. Awaiting in list order keeps the output in
                // input order.
                async {
                    val item = fetchItem(it.variation.itemId)
                    val categoryId = item?.categoryId

                    // A line whose item cannot be fetched or has no category keeps its existing
                    // promotion.
                    if (categoryId != null && categoryId in scope.categoryIds) {
                        it.copy(itemPromotion = ItemDiscountPromotion(source.id, source.discount))
                    } else {
                        it
                    }
                }
            }.map { it.await() }

            is ItemsPromotionScope -> items.map {
                if (it.variation.itemId in scope.itemIds) {
                    it.copy(itemPromotion = ItemDiscountPromotion(source.id, source.discount))
                } else {
                    it
                }
            }
        }
    }
}
