package app.promo

/**
 * The kinds of promotion card in a supplier's promo block; PromoBlockAdapter uses the ordinal as
 * the view type.
 */
enum class PromoItemViewType {
    BOGO_PROMO,
    DELIVERY_FREE_PROMO,
    DELIVERY_DISCOUNT_PROMO,
    FREE_ITEM_PROMO,
    ORDER_DISCOUNT_PROMO,
}
