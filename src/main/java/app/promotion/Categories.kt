package app.promotion

/**
 * categoryIds may be null, and as a data class it compares by list contents.
 */
data class Categories(val categoryIds: List<Long>?) : PromotionScope()
