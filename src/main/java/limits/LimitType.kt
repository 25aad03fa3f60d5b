package limits

/**
 * Which free-delivery limit an order has reached: the partner's limit, the money limit, or both.
 */
enum class LimitType {
    PARTNER_LIMIT,
    MONEY_LIMIT,
    BOTH
}
