package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * Delivery is free once the order reaches minOrderPrice.
 */
data class FreeDeliverySupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val minOrderPrice: CurrencyAmount
) : Promotion()
