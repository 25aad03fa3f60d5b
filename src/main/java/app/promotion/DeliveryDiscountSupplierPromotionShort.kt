package app.promotion

import com.selronix.model.CurrencyAmount

/**
 * The short form keeps only the discount.
 */
data class DeliveryDiscountSupplierPromotionShort(val discount: CurrencyAmount) : Promotion2()
