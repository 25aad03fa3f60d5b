package app.promotion

/**
 * The names the rest of the app uses for the promotion classes of this package.
 */
typealias BogoItemPromotion = BOGOItemPromotion

typealias BogoSupplierPromotion = BOGOSupplierPromotion

typealias ItemsPromotionScope = Items

typealias CategoriesPromotionScope = Categories
