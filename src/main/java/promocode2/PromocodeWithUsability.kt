/*
 * Pairs a promo code with its optional usability and a mutable selection flag.
 */
package promocode2

import promo.PromoCode

data class PromocodeWithUsability(
    val promocode: PromoCode,
    val usability: Usability?,

    var isSelected: Boolean = false,
)
