/*
 * One modifier chosen on an order item, and OrderItem.computeTotal multiplies its price by its
 * amount.
 */
package app.menu

import cart.modifier.Modifier
import com.selronix.model.CurrencyAmount
import java.io.Serializable

data class OrderModifier(
    val id: Long,
    val amount: Int,
    val price: CurrencyAmount,
    val modifier: Modifier?
) : Serializable
