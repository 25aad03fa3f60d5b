/*
 * One tip choice. reset deselects it and sets the amount of a custom option to NEGATIVE_ONE (-1),
 * while a fixed option keeps its amount.
 */
package app.tips2

import java.math.BigDecimal

data class TipsOptionUI(
    val id: Int,
    val amount: BigDecimal,
    val selected: Boolean = false,
    val custom: Boolean = false
) {
    companion object {
        val NEGATIVE_ONE = (-1).toBigDecimal()
    }

    fun reset() = copy(
        amount = if (custom) NEGATIVE_ONE else amount,
        selected = false,
    )
}
