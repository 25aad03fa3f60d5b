/*
 * Marks each cart line whose item id is listed in the promotion with a BogoItemPromotion carrying
 * that line's amount. All other lines pass through unchanged.
 */
package app.domain.promotion

import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.promotion.BogoSupplierPromotion

class PromotionMarkingItemMapper(private val source: BogoSupplierPromotion) : PromotionItemMapper {
    override suspend fun mapItems(items: List<ItemsAttributes>): List<ItemsAttributes> {
        return items.map {
            if (source.items.contains(it.variation.itemId)) {
                it.copy(itemPromotion = BogoItemPromotion(source.id, it.amount))
            } else {
                it
            }
        }
    }
}
