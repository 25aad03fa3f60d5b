package app.factory

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

/**
 * Checks a typed tips amount against the allowed bounds. Input that is not a number is invalid
 * without an error; a number outside the bounds is invalid with the bound it broke.
 */
class ValidateTipsInputUseCase {

    class Result(
        val valid: Boolean,
        val amount: CurrencyAmount?,
        val error: TipsValidationError?
    )

    fun execute(input: String?, minValue: CurrencyAmount?, maxValue: CurrencyAmount?): Result {
        val value = input?.trim()?.replace(',', '.')?.toBigDecimalOrNull()
            ?: return Result(false, null, null)
        val currency = minValue?.currency ?: maxValue?.currency ?: Currency.XXX
        val amount = CurrencyAmount.fromDecimal(value, currency)
        return when {
            minValue != null && amount < minValue ->
                Result(false, amount, TipsValidationError.Min(minValue))
            maxValue != null && amount > maxValue ->
                Result(false, amount, TipsValidationError.Max(maxValue))
            else -> Result(true, amount, null)
        }
    }
}
