package app.domain.promotion

import app.order2.ItemsAttributes

class PassThroughItemMapper : PromotionItemMapper {
    /**
     * Returns the same list untouched; no promotion is marked or added.
     */
    override suspend fun mapItems(items: List<ItemsAttributes>): List<ItemsAttributes> {
        return items
    }
}
