package app.promotion

import java.time.LocalDateTime

/**
 * The items list may be null, unlike the required start and end dates.
 */
data class BOGOSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val items: List<Long>?
) : Promotion()
