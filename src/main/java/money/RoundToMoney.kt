package money

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds to two decimal places, halves up: 1.005 gives 1.01.
 */
fun BigDecimal.roundToMoney(): BigDecimal = setScale(2, RoundingMode.HALF_UP)
