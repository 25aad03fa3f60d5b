package app.promotion

import com.selronix.model.CurrencyAmount
import java.time.LocalDateTime

/**
 * Unlike the BOGO, delivery-discount and free-item promotions, the dates here may be null.
 */
data class FreeDeliverySupplierPromotion(
    override val id: Long,
    override val startDate: LocalDateTime?,
    override val endDate: LocalDateTime?,
    val minOrderPrice: CurrencyAmount?
) : Promotion()
