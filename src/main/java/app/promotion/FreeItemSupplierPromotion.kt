package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * itemId and variationId are both required, and only the minimum price may be null.
 */
data class FreeItemSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val minOrderPrice: CurrencyAmount?,
    val itemId: Long,
    val variationId: Long
) : Promotion()
