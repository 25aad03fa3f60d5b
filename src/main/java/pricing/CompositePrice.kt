/*
 * Adds up a list of prices. It reports a discount when any part has one.
 */
package pricing

import com.selronix.model.CurrencyAmount

class CompositePrice(private val items: List<Price>) : Price {
    override fun getDiscountedTotal(): CurrencyAmount {
        // The first part's amount seeds the running total, and each later part is combined with
        // add. Example: parts of 10 and 5 give 15.
        var result: CurrencyAmount? = null
        for (price in items) {
            val d = price.getDiscountedTotal()
            result = if (result == null) d else result.add(d)
        }
        // An empty list returns CurrencyAmount.XXX_ZERO.
        return result ?: CurrencyAmount.XXX_ZERO
    }

    override fun hasDiscount(): Boolean = items.any { it.hasDiscount() }

    override fun getBaseTotal(): CurrencyAmount {
        var result: CurrencyAmount? = null
        for (price in items) {
            val d = price.getBaseTotal()
            result = if (result == null) d else result.add(d)
        }
        return result ?: CurrencyAmount.XXX_ZERO
    }
}
