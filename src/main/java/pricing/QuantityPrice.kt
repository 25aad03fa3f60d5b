/*
 * Multiplies another price's totals by a quantity and leaves its discount flag as it is. Example:
 * a base of 3 at quantity 2 gives 6.
 */
package pricing

import com.selronix.model.CurrencyAmount

class QuantityPrice(private val inner: Price, private val quantity: Int) : Price {
    override fun getDiscountedTotal(): CurrencyAmount =
        inner.getDiscountedTotal().multiply(quantity)

    override fun hasDiscount(): Boolean = inner.hasDiscount()

    override fun getBaseTotal(): CurrencyAmount =
        inner.getBaseTotal().multiply(quantity)
}
