package app.factory

import com.selronix.model.CurrencyAmount

/**
 * Why a tips input was refused: below the minimum or above the maximum, with that limit.
 */
sealed class TipsValidationError {
    abstract val amount: CurrencyAmount

    data class Min(override val amount: CurrencyAmount) : TipsValidationError()

    data class Max(override val amount: CurrencyAmount) : TipsValidationError()
}
