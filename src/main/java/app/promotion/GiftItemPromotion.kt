/*
 * Item promotion that pairs an id with an isTaken flag.
 */
package app.promotion

data class GiftItemPromotion(
    override val id: Long,
    val isTaken: Boolean
) : ItemPromotion()
