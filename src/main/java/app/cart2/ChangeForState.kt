/*
 * Holds the cash change-for amount with its error flag and the total price.
 */
package app.cart2

import com.selronix.model.CurrencyAmount

data class ChangeForState(
    val changeFor: CurrencyAmount?,
    val inError: Boolean,
    val totalPrice: CurrencyAmount
)
