/*
 * Prices one cart line as a tree of Price objects. Each item option is multiplied by its
 * amountPerDish, each modifier by its amount, and the variation counts once. The sum is then
 * multiplied by the line quantity, or by 1 when discountOnly is set.
 */
package pricing

import app.order2.ItemsAttributes
import com.selronix.model.CurrencyAmount

class CartPrice(item: ItemsAttributes, discountOnly: Boolean) : Price {
    private val total: Price = QuantityPrice(
        CompositePrice(
            listOf(
                item.itemOptionsAttributes?.map {
                    QuantityPrice(ItemPrice(it.itemOption, item.itemPromotion), it.amountPerDish)
                }.orEmpty(),
                item.modifiersAttributes?.map {
                    QuantityPrice(ItemPrice(it.modifier, it.required, item.itemPromotion), it.amount)
                }.orEmpty(),
                listOf(
                    ItemPrice(item.variation, item.itemPromotion)
                )
            ).flatten()
        ),
        if (discountOnly) 1 else item.amount
    )

    override fun getDiscountedTotal(): CurrencyAmount = total.getDiscountedTotal()
    override fun hasDiscount(): Boolean = total.hasDiscount()
    override fun getBaseTotal(): CurrencyAmount = total.getBaseTotal()
}
