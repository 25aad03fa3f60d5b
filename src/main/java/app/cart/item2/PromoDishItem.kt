/*
 * Describes a promotional dish row of one of two kinds: `GIFT`, or any other value, which takes
 * the BOGO promotion path. The kind selects the item id, the promotion type, `count`, `maxCount`,
 * and which dish is passed to callbacks.
 */
package app.cart.item2

import app.cart.gift.GiftItemsCallbacks
import app.order2.ItemsAttributes
import app.promotion.BogoItemPromotion
import app.promotion.GiftItemPromotion
import ua.obdavo.app.ui.cart.item.CartViewType

/**
 * The id is offset by the `CartViewType` count and negated for non-GIFT kinds; with id 10 and 5
 * view types, GIFT gives 5 and the other kind gives -15.
 */
internal class PromoDishItem(
    val rawDish: ItemsAttributes,
    val listener: GiftItemsCallbacks,
    val kind: Int
) : BaseDishItem(
    if (kind == GIFT) rawDish.id!! - CartViewType.values().size
    else -rawDish.id!! - CartViewType.values().size
) {

    private val promotion: Any? = when (kind) {
        // A safe cast, so a GIFT item with no gift promotion gets null, while other kinds throw if
        // the promotion is not a `BogoItemPromotion`.
        GIFT -> rawDish.itemPromotion as? GiftItemPromotion
        else -> rawDish.itemPromotion as BogoItemPromotion
    }

    override fun onRestore() {
        when (kind) {
            EXPENSIVE -> listener.onGiftFailed(rawDish)
            else -> listener.onGiftFailed(dish)
        }
    }

    override val count = when (kind) {
        // 1 only when `isTaken` is true; false or a null promotion gives 0.
        GIFT -> when ((promotion as GiftItemPromotion?)?.isTaken) {
            true -> 1
            else -> 0
        }
        else -> (promotion as BogoItemPromotion).bogoItemsCount
    }

    val maxCount = when (kind) {
        GIFT -> 1
        else -> rawDish.amount
    }

    override val dish: ItemsAttributes
        get() = when (kind) {
            EXPENSIVE -> rawDish.withSelectedModifiers()!!
            else -> rawDish
        }

    companion object {
        const val GIFT = 1
        const val EXPENSIVE = 0
    }
}
