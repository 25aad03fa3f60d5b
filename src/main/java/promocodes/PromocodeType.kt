package promocodes

/** The two lists of the promo codes screen, whose next pages load on their own. */
enum class PromocodeType {
    ACTIVE,
    PAST
}
