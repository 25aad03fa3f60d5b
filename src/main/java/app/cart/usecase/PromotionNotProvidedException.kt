/*
 * Signals that an item needs a promotion that was not supplied. The message is chosen from an
 * integer type code and names the item's id.
 */
package app.cart.usecase

import app.order2.ItemsAttributes

class PromotionNotProvidedException(
    itemAttributes: ItemsAttributes,
    val promotionType: Int
) : IllegalStateException() {

    /**
     * Built once at construction; any code other than the two constants gets the same text as the
     * buy-one-get-one case. Only the item's id is kept, inside this text.
     */
    override val message: String = when (promotionType) {
        PROMOTION_TYPE_FREE_GIFT -> {
            "Free gift item promotion is not provided for itemAttributes with id = ${itemAttributes.id}"
        }
        PROMOTION_TYPE_BUY_ONE_GET_ONE -> {
            "Bogo promotion is not provided for itemAttributes with id = ${itemAttributes.id}"
        }
        else -> {
            "Bogo promotion is not provided for itemAttributes with id = ${itemAttributes.id}"
        }
    }

    companion object {

        const val PROMOTION_TYPE_BUY_ONE_GET_ONE = 0
        const val PROMOTION_TYPE_FREE_GIFT = 1

    }
}
