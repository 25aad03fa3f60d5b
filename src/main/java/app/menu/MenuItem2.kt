/*
 * Combines an item with its category, its options and an optional promotion.
 */
package app.menu

import app.promotion.ItemPromotion
import java.io.Serializable

data class MenuItem2(
    val item: Item,
    val category: Category2,
    var itemOptions: List<ItemOption>? = null,
    val itemPromotion: ItemPromotion? = null
) : Serializable {

    /**
     * Null lists count as zero, so one variation and one option need no choice, and modifiers
     * count only when the flag is true, not null.
     */
    fun requiresChoice() = item.run {
        hasAvailableModifiers == true || (variations?.size ?: 0) > 1 || (itemOptions?.size ?: 0) > 1
    }
}
