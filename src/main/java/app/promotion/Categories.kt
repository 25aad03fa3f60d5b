package app.promotion

/**
 * As a data class it compares by list contents.
 */
data class Categories(val categoryIds: List<Long>) : PromotionScope()
