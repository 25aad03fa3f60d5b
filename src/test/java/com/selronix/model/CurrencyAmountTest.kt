package com.selronix.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

class CurrencyAmountTest {

    private val usd = Currency.fromCode("usd")!!
    private val uah = Currency.UAH

    @Test
    fun amountsAreRoundedToMoneyAndCompareByValueNotScale() {
        assertEquals(BigDecimal("1.01"), CurrencyAmount.of("1.005", usd).amount)
        // A float goes through its decimal form, not its binary expansion.
        assertEquals(BigDecimal("0.10"), CurrencyAmount.of(0.1f, usd).amount)
        assertEquals(CurrencyAmount(BigDecimal("1.0"), usd), CurrencyAmount(BigDecimal("1.00"), usd))
        assertNotEquals(CurrencyAmount.of(1, usd), CurrencyAmount.of(1, uah))
    }

    @Test
    fun arithmeticAcrossCurrenciesIsRejectedUnlessOneSideIsZero() {
        val five = CurrencyAmount.of(5, usd)
        assertThrows(IllegalArgumentException::class.java) { five + CurrencyAmount.of(1, uah) }
        assertThrows(IllegalArgumentException::class.java) { five - CurrencyAmount.of(1, uah) }
        assertThrows(IllegalArgumentException::class.java) { five.compareTo(CurrencyAmount.of(1, uah)) }

        // A zero without currency takes the other side's currency.
        val sum = CurrencyAmount.ZERO + five
        assertEquals(usd, sum.currency)
        assertEquals(five, sum)
        assertEquals(CurrencyAmount.of(5, usd), five - CurrencyAmount.zero(uah))
        assertTrue(CurrencyAmount.of(-1, usd) < CurrencyAmount.zero(uah))
    }

    @Test
    fun multiplyKeepsCurrencyAndRoundsToMoney() {
        assertEquals(CurrencyAmount.of("8.00", usd), CurrencyAmount.of(10, usd) * 0.8)
        assertEquals(CurrencyAmount.of("3.33", usd), CurrencyAmount.of("6.66", usd) * 0.5)
        assertEquals(CurrencyAmount.of(-10, usd), CurrencyAmount.of(10, usd).negate())
        assertEquals(CurrencyAmount.of("0.00", usd), CurrencyAmount.of(10, usd).multiply(0))
    }

    @Test
    fun currencyCodesAreNormalisedAndUnknownOnesFallBack() {
        assertEquals(usd, Currency.fromCode(" Usd "))
        assertEquals(null, Currency.fromCode("nope"))
        assertEquals(null, Currency.fromCode(null))
        assertEquals(uah, Currency.getWithDefault("", uah))
    }
}
