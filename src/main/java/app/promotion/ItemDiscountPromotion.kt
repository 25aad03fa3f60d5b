/*
 * Item promotion that pairs an id with a Float discount value.
 */
package app.promotion

data class ItemDiscountPromotion(
    override val id: Long,
    val discount: Float
) : ItemPromotion()
