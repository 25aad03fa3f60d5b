/*
 * The common contract for a price: a base total, a discounted total, and whether a discount
 * applies.
 */
package pricing

import com.selronix.model.CurrencyAmount

interface Price {
    fun getDiscountedTotal(): CurrencyAmount
    fun hasDiscount(): Boolean
    fun getBaseTotal(): CurrencyAmount
}
