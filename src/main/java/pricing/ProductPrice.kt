/*
 * Prices a menu item by its first variation and the item's promotion. With no variations, the base
 * total falls back to CurrencyAmount.XXX_ZERO.
 */
package pricing

import app.menu.MenuItem2
import com.selronix.model.CurrencyAmount

class ProductPrice(menuItem: MenuItem2) : Price {
    private val total: ItemPrice =
        ItemPrice(menuItem.item.variations?.firstOrNull(), menuItem.itemPromotion)

    override fun getDiscountedTotal(): CurrencyAmount = total.getDiscountedTotal()
    override fun hasDiscount(): Boolean = total.hasDiscount()
    override fun getBaseTotal(): CurrencyAmount = total.getBaseTotal()
}
