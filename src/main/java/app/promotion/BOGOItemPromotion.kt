/*
 * Item-level promotion that holds an id and a BOGO item count.
 */
package app.promotion

data class BOGOItemPromotion(
    override val id: Long,
    val bogoItemsCount: Int
) : ItemPromotion()
