package app.promotion

import com.selronix.model.CurrencyAmount

/**
 * The short form keeps just the minimum order amount.
 */
data class FreeDeliverySupplierPromotionShort(val minOrderAmount: CurrencyAmount) :
    Promotion2()
