package app.promotion

import java.time.LocalDateTime

/**
 * discount is a fraction (0.15 for 15 %) applied to the items in scope.
 */
data class OrderDiscountPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val discount: Float,
    val scope: PromotionScope
) : Promotion()
