package app.factory

import com.selronix.model.Currency
import com.selronix.model.CurrencyAmount

/**
 * Checks a typed tips amount against the minimum and maximum the screen was given.
 */
class ValidateTipsInputUseCase {

    fun execute(input: String?, minValue: CurrencyAmount?, maxValue: CurrencyAmount?): ValidationResult {
        val value = input?.trim()?.replace(',', '.')?.toBigDecimalOrNull()
            ?: return ValidationResult(valid = false, amount = null, error = null)
        val currency = minValue?.currency ?: maxValue?.currency ?: Currency.XXX
        val amount = CurrencyAmount.fromDecimal(value, currency)
        val error = when {
            minValue != null && amount < minValue -> TipsValidationError.Min(minValue)
            maxValue != null && amount > maxValue -> TipsValidationError.Max(maxValue)
            else -> null
        }
        return ValidationResult(valid = error == null, amount = amount, error = error)
    }

    data class ValidationResult(
        val valid: Boolean,
        val amount: CurrencyAmount?,
        val error: TipsValidationError?
    )
}
