package app.promotion

/**
 * itemIds may be null, and as a data class it compares by list contents.
 */
data class Items(val itemIds: List<Long>?) : PromotionScope()
