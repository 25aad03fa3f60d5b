package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * Dates are required here, but both discount and minimum order price may be null.
 */
data class DeliveryDiscountSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val discount: CurrencyAmount?,
    val minOrderPrice: CurrencyAmount?,
) : Promotion()
