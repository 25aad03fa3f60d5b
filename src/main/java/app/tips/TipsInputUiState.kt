/*
 * The latest validation outcome: an amount only when the input is valid, plus any error.
 */
package app.tips

import app.factory.TipsValidationError
import com.selronix.model.CurrencyAmount

data class TipsInputUiState(
    val tips: CurrencyAmount? = null,
    val validationError: TipsValidationError? = null
)
