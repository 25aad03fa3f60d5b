/*
 * Models one ordered line and prices it: the variation price plus the attributes' extra cost,
 * times the ordered quantity. Promotion and images play no part in the total.
 */
package app.menu

import com.selronix.model.CurrencyAmount
import java.io.Serializable

data class OrderItem(
    var id: Long,
    var orderId: Long,
    var variation: Variation?,
    var amount: Int,
    val attributes: OptionsState?,
    val category: Category2?,
    val images: MultipleScaleImage,
    val promotion: OrderItemPromotion?,
) : Serializable {

    fun computeTotal(): CurrencyAmount {
        // Options add each priced option once, ignoring the option's own amount. Modifiers add
        // price times amount. Empty or null attributes add zero.
        val itemModificationsTotal = when (attributes) {
            is OptionsState.OrderItemOptions -> CurrencyAmount.XXX_ZERO.add(
                // options without a price are skipped
                attributes.data.orEmpty().fold(CurrencyAmount.XXX_ZERO) { acc, option ->
                    option.itemOption?.price?.let { acc.add(it) } ?: acc
                }
            )
            is OptionsState.Modifiers -> CurrencyAmount.XXX_ZERO.add(
                attributes.data.orEmpty().fold(CurrencyAmount.XXX_ZERO) { acc, modifier ->
                    acc.add(modifier.price.multiply(modifier.amount))
                }
            )
            is OptionsState.Empty, null -> CurrencyAmount.XXX_ZERO
        }
        // A null variation counts as zero: for example, price 5 plus extras of 2 with amount 3
        // gives (5 + 2) × 3 = 21.
        return (variation?.price ?: CurrencyAmount.XXX_ZERO)
            .add(itemModificationsTotal)
            .multiply(amount)
    }
}
