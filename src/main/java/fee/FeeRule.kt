package fee

import com.selronix.model.CurrencyAmount
import java.io.Serializable

/**
 * A supplier's fee rule; amount is the sum the rule is about.
 */
sealed class FeeRule : Serializable {
    abstract val amount: CurrencyAmount

    /** Orders below amount cannot be placed. */
    data class MinOrderAmountRule(override val amount: CurrencyAmount) : FeeRule()

    /** amount is charged on orders below freeFrom. */
    data class SmallOrderFee(
        override val amount: CurrencyAmount,
        val freeFrom: CurrencyAmount
    ) : FeeRule() {
        fun appliesTo(orderAmount: CurrencyAmount): Boolean = orderAmount < freeFrom
    }
}
