/*
 * Holds an optional price discount and an optional amount still needed for it.
 */
package app.menu

import com.selronix.model.CurrencyAmount

data class CalculatedDeliveryDiscount(
    val priceDiscount: CurrencyAmount?,
    val needForDiscount: CurrencyAmount?,
)
