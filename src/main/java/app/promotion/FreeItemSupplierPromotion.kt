package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * The variation of itemId comes free once the order reaches minOrderPrice.
 */
data class FreeItemSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val minOrderPrice: CurrencyAmount,
    val itemId: Long,
    val variationId: Long
) : Promotion()
