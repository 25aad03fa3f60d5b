package app.promotion

/**
 * discount is the rate as received, a whole percent (15f for 15 %).
 */
data class DiscountRule(
    val scopeType: PromotionScopeType,
    val discount: Float
) : Promotion2()
