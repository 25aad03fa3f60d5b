package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * The delivery price drops by discount once the order reaches minOrderPrice.
 */
data class DeliveryDiscountSupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime,
    override val endDate: LocalDateTime,
    val discount: CurrencyAmount,
    val minOrderPrice: CurrencyAmount,
) : Promotion()
