/*
 * Pairs a BigDecimal amount with a Currency and supports arithmetic, ordering and equality. Zero
 * is currency-neutral throughout: zeros of any currency are equal and hash alike, and add,
 * subtract and compareTo accept a zero of another currency, with resolveCurrency choosing the
 * result's currency.
 */
package com.selronix.model

import com.selronix.model.Currency.Companion.XXX
import money.roundToMoney
import java.io.Serializable
import java.math.BigDecimal
import java.math.MathContext

/**
 * Represents the amount of money in a specific currency
 */
class CurrencyAmount(
	val amount: BigDecimal,
	val currency: Currency
) : Comparable<CurrencyAmount>, Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Pairs that equals accepts always share a hash, so differing hashes reject cheaply; a
		// null other is compared against 0.
		if (hashCode() != other?.hashCode() ?: 0) return false
		if (other !is CurrencyAmount) return false
		// Compares by value, not scale, so 1.0 USD equals 1.00 USD.
		return ((currency == other.currency && amount.compareTo(other.amount) == 0)
						|| (isZero() && other.isZero()))
	}

	override fun hashCode(): Int {
		// Hashes the double value, so amounts that differ only in scale, like 1.0 and 1.00, hash
		// alike; zeros leave the currency out, as they are equal whatever their currency.
		val temp = java.lang.Double.doubleToLongBits(amount.toDouble())
		val result = (temp xor (temp ushr 32)).toInt()
		return 31 * result + if (isZero()) 0 else currency.hashCode()
	}

	fun add(value: CurrencyAmount): CurrencyAmount {
		require(currency == value.currency || isZero() || value.isZero()) {
			"Can't compare amounts of different currencies. This: $this, other: $value"
		}
		// Any zero equals XXX_ZERO, so adding a zero of any currency returns this with its
		// currency unchanged.
		return if (value == XXX_ZERO) this else {
			CurrencyAmount(amount.add(value.amount), resolveCurrency(this, value))
		}
	}

	/**
	 * A non-zero side's currency wins; for two zeros the first is kept unless it is XXX. Example:
	 * 0 XXX plus 5 USD gives 5 USD.
	 */
	fun resolveCurrency(amount: CurrencyAmount, other: CurrencyAmount): Currency {
		if (amount.currency == other.currency) return amount.currency
		return when {
			(amount.isZero() && other.isZero()) -> amount.currency.takeIf { it != XXX }
					?: other.currency
			amount.isZero() -> other.currency
			else -> amount.currency
		}
	}

	fun subtract(value: CurrencyAmount): CurrencyAmount {
		require(currency == value.currency || isZero() || value.isZero()) {
			"Can't compare amounts of different currencies. This: $this, other: $value"
		}
		// As in add, subtracting any zero returns this; 0 XXX minus 5 USD gives -5 USD.
		return if (value == XXX_ZERO) this else {
			CurrencyAmount(amount.subtract(value.amount), resolveCurrency(this, value))
		}
	}

	override fun compareTo(other: CurrencyAmount): Int {
		require(currency == other.currency || isZero() || other.isZero()) {
			"Can't compare amounts of different currencies. This: $this, other: $other"
		}
		// Only amounts are compared, so 0 EUR sorts below 5 USD.
		return amount.compareTo(other.amount)
	}

	override fun toString(): String = "$amount $currency"

	fun isZero() = amount.compareTo(BigDecimal.ZERO) == 0

	companion object {
		val NULL_AMOUNT: CurrencyAmount? = null

		/**
		 * Declared before XXX_ZERO because companion properties initialise in order; otherwise
		 * fromDecimal would receive null.
		 */
		private val DECIMAL_ZERO = BigDecimal("0.0")
		val XXX_ZERO = fromDecimal(DECIMAL_ZERO, XXX)

		/** Zero without a currency; adding it to an amount gives that amount. */
		val ZERO: CurrencyAmount = XXX_ZERO
		fun fromNumber(value: Number, currency: Currency): CurrencyAmount {
			return if (value is BigDecimal) {
				CurrencyAmount(value.roundToMoney(), currency)
			} else {
				// Using the double's decimal text keeps 0.1 as 0.1 rather than the long binary
				// expansion that BigDecimal(double) gives.
				CurrencyAmount(BigDecimal(value.toDouble().toString()).roundToMoney(), currency)
			}
		}

		fun fromString(value: String, currency: Currency): CurrencyAmount {
			return CurrencyAmount(value.toBigDecimal().roundToMoney(), currency)
		}

		fun of(value: String, currency: Currency): CurrencyAmount = fromString(value, currency)

		fun of(value: Number, currency: Currency): CurrencyAmount = fromNumber(value, currency)

		fun fromDecimal(value: BigDecimal, currency: Currency): CurrencyAmount {
			return CurrencyAmount(value.roundToMoney(), currency)
		}

		fun zero(currency: Currency): CurrencyAmount {
			return if (currency == XXX) {
				XXX_ZERO
			} else {
				CurrencyAmount(DECIMAL_ZERO, currency)
			}
		}
	}

	/**
	 * [multiplier] could be Int, Float, Double...
	 */
	fun multiply(multiplier: Number): CurrencyAmount {
		// DECIMAL32 keeps 7 significant digits, so 1/3.0 becomes 0.3333333 before roundToMoney;
		// the product is rounded again.
		val multiplierDecimal = multiplier.toDouble().toString().toBigDecimal(MathContext.DECIMAL32).roundToMoney()
		val result = amount.multiply(multiplierDecimal).roundToMoney()
		return CurrencyAmount(result, currency)
	}

	fun negate(): CurrencyAmount {
		return multiply(-1)
	}

	operator fun plus(value: CurrencyAmount): CurrencyAmount = add(value)

	operator fun minus(value: CurrencyAmount): CurrencyAmount = subtract(value)

	operator fun times(multiplier: Number): CurrencyAmount = multiply(multiplier)
}
