package app.promotion

/**
 * As a data class it compares by list contents.
 */
data class Items(val itemIds: List<Long>) : PromotionScope()
