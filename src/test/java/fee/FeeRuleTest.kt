package fee

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeeRuleTest {

    private fun uah(value: Int) = CurrencyAmount.of(value, Currency.UAH)

    @Test
    fun smallOrderFeeIsChargedOnlyBelowItsFreeFromAmount() {
        val rule = FeeRule.SmallOrderFee(amount = uah(15), freeFrom = uah(200))
        assertEquals(uah(15), rule.calculate(uah(199)))
        assertTrue(rule.isApplicable(uah(199)))
        assertEquals(uah(0), rule.calculate(uah(200)))
        assertFalse(rule.isApplicable(uah(200)))
    }

    @Test
    fun minOrderAmountRuleBlocksSmallerOrdersWithoutAFee() {
        val rule = FeeRule.MinOrderAmountRule(uah(100))
        assertTrue(rule.isApplicable(uah(99)))
        assertFalse(rule.isApplicable(uah(100)))
        assertEquals(uah(0), rule.calculate(uah(99)))
    }
}
