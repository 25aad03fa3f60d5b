/*
 * Contract for applying one promotion to cart lines and returning the resulting list.
 */
package app.domain.promotion

import app.order2.ItemsAttributes

interface PromotionItemMapper {
    suspend fun mapItems(items: List<ItemsAttributes>): List<ItemsAttributes>
}
