package fee

import com.selronix.model.CurrencyAmount
import java.io.Serializable

/**
 * A supplier's fee rule; amount is the sum the rule is about.
 */
sealed class FeeRule : Serializable {
    abstract val amount: CurrencyAmount

    /** The fee charged on an order of orderAmount, zero in its currency when none is due. */
    abstract fun calculate(orderAmount: CurrencyAmount): CurrencyAmount

    /** Whether the rule bites on an order of orderAmount. */
    abstract fun isApplicable(orderAmount: CurrencyAmount): Boolean

    /** Whether the cart warns of the rule: an order below the minimum cannot be placed. */
    fun requiresWarning(orderAmount: CurrencyAmount): Boolean =
        this is MinOrderAmountRule && isApplicable(orderAmount)

    /** Orders below amount cannot be placed; no fee is charged. */
    data class MinOrderAmountRule(override val amount: CurrencyAmount) : FeeRule() {
        override fun calculate(orderAmount: CurrencyAmount): CurrencyAmount =
            CurrencyAmount.zero(orderAmount.currency)

        override fun isApplicable(orderAmount: CurrencyAmount): Boolean = orderAmount < amount
    }

    /** amount is charged on orders below freeFrom. */
    data class SmallOrderFee(
        override val amount: CurrencyAmount,
        val freeFrom: CurrencyAmount
    ) : FeeRule() {
        fun appliesTo(orderAmount: CurrencyAmount): Boolean = orderAmount < freeFrom

        override fun calculate(orderAmount: CurrencyAmount): CurrencyAmount =
            if (appliesTo(orderAmount)) amount else CurrencyAmount.zero(orderAmount.currency)

        override fun isApplicable(orderAmount: CurrencyAmount): Boolean = appliesTo(orderAmount)
    }
}
