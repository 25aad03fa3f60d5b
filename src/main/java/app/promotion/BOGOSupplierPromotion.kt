package app.promotion

import java.time.LocalDateTime

/**
 * items holds the ids of the menu items the promotion covers.
 */
data class BOGOSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val items: List<Long>
) : Promotion()
