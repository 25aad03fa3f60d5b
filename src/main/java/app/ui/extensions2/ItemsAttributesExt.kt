package app.ui.extensions2

import app.order2.ItemsAttributes
import app.promotion.GiftItemPromotion

/**
 * The same variation with the same modifiers, options and promotion; amounts and ids may differ.
 */
fun ItemsAttributes.isSameItem(other: ItemsAttributes): Boolean {
    val sameVariation = variation.id == other.variation.id
    val sameModifiers = modifierIds.sorted() == other.modifierIds.sorted()
    val sameOptions = itemOptionIds.sorted() == other.itemOptionIds.sorted()
    val samePromotion = itemPromotion?.javaClass == other.itemPromotion?.javaClass &&
            itemPromotion?.id == other.itemPromotion?.id
    return sameVariation && sameModifiers && sameOptions && samePromotion
}

fun List<ItemsAttributes>.withoutGifts(): List<ItemsAttributes> = filter { it.itemPromotion !is GiftItemPromotion }
