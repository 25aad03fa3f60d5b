/*
 * Holds one discount's settings; free delivery is derived from the type, cover and amount taken
 * together.
 */
package app.payment

import java.util.Date

data class Discount(
    val id: Long,
    val enabled: Boolean,
    val title: String,
    val description: String?,
    val type: DiscountType?,
    val coverType: CoverType?,
    val amount: Float,
    val startDate: Date?,
    val endDate: Date?,
    val currencyCode: String
) {
    /**
     * True only for a 100 percent discount on delivery; an absolute discount of 100 does not
     * count.
     */
    val isFreeDelivery: Boolean
        get() = type == DiscountType.PERCENT
            && coverType == CoverType.DELIVERY
            && amount == 100f
}
