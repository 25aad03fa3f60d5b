/*
 * Short promotion form that carries only a discount currency amount.
 */
package app.promotion

import com.selronix.model.CurrencyAmount

data class DeliveryFreeVisaSupplierPromotionShort(val discount: CurrencyAmount) : Promotion2()
